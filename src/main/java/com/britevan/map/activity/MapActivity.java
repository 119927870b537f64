/*
 * Fills two text fields from shared preferences. On confirm it hands their trimmed text back to
 * the caller as an activity result and closes.
 */
package com.britevan.map.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.utils.SpUtil;
import com.obdavex.ydy.R;

/**
 * The location picker the publish screens open for the place of a post. This host has no map
 * service, so it is a plain stand-in: the city and address, starting from the stored position
 * ("city", "address"), typed in and returned as "city" and "ADDRESS".
 */
@Route(path = "/KlcMap/MapActivity")
public class MapActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // This layout id goes to BaseActivity, and etMapCity, etMapAddress and tvMapSure are
        // looked up in it.
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.map_title));
        final EditText etCity = findViewById(R.id.etMapCity);
        final EditText etAddress = findViewById(R.id.etMapAddress);
        // The cast assumes SpUtil gives back a String for the "city" and "address" keys.
        etCity.setText((String) SpUtil.getInstance().getSharedPreference("city", ""));
        etAddress.setText((String) SpUtil.getInstance().getSharedPreference("address", ""));
        findViewById(R.id.tvMapSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The keys differ in case: the city returns as "city" but the address as
                // "ADDRESS", so callers must read those exact keys.
                intent.putExtra("city", etCity.getText().toString().trim());
                intent.putExtra("ADDRESS", etAddress.getText().toString().trim());
                // RESULT_OK is set only here; leaving by the back key keeps the default
                // RESULT_CANCELED and returns no extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
