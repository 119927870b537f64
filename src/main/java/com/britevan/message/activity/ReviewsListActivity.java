/*
 * Activity opened by its route path that shows the shared message_empty layout under a fixed
 * title, set in onCreate once the base class has set up the screen.
 */
package com.britevan.message.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.message.R;

/**
 * The comments received, opened from a comment push. No comment-list API is in the app, so the
 * screen shows its title over an empty page.
 */
@Route(path = "/KlcMessage/ReviewsListActivity")
public class ReviewsListActivity extends BaseActivity {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Same layout as OfficialNewsDetailsActivity; the two differ only in title.
        return R.layout.message_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the title goes to a screen the base class has already
        // created.
        setTitle("评论");
    }
}
