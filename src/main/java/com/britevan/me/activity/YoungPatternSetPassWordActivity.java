/*
 * Shows me_empty with a title chosen from isOpenYoung: 1 gives the turn-off title, anything else
 * the turn-on title. isforget does not affect what is shown.
 */
package com.britevan.me.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.me.R;

/**
 * The youth-mode password, to turn the mode on (isOpenYoung 0) or off (1); isforget 1 when the
 * password was forgotten. No youth-mode API is in the app, so the screen shows its title over an
 * empty page.
 */
@Route(path = "/KlcMe/YoungPatternSetPassWordActivity")
public class YoungPatternSetPassWordActivity extends BaseActivity {
    /**
     * Both fields must stay public and non-final because the injector writes them directly.
     */
    @Autowired(name = "isforget")
    public int isforget;
    @Autowired(name = "isOpenYoung")
    public int isOpenYoung;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.me_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This line relies on injection having run before it; otherwise the field is 0 and the
        // turn-on title shows.
        setTitle(isOpenYoung == 1 ? "关闭青少年模式" : "开启青少年模式");
    }
}
