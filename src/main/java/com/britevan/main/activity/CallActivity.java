/*
 * Screen that shows the activity_obdavex layout and closes when its title view is tapped.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.main.R;
import com.britevan.base.activty.BaseActivity;

public class CallActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_obdavex;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title view acts as a back control: tapping it calls finish() on this activity.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
