/*
 * Screen that shows the activity_call layout, places a MeetAudienceManyFragment in its frameLayout
 * container, and finishes when its title view is tapped.
 */
package com.britevan.main.activity;

import android.os.Bundle;
import android.view.View;

import com.app.main.R;
import com.britevan.base.activty.BaseActivity;
import com.britevan.main.fragment.MeetAudienceManyFragment;

public class ObdaVexActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_call;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // replace() removes any fragment already in frameLayout before adding the new one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayout, new MeetAudienceManyFragment())
                .commit();
        // The title view acts as a back control: tapping it calls finish() on this activity.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
