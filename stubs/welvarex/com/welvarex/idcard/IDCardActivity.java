// Stand-in for the OCR SDK's ID-card scanner (com.welvarex.idcard, not served; camera and on-device
// OCR on a phone). This host has no camera, so the card is chosen as a picture (ACTION_GET_CONTENT,
// image/*), shown for confirmation (ConfirmPictureActivity, through LFGlobalVar.sCardBitmap) and
// then read by the OCR engine, which can't run here and finds no card: the scan ends with
// RESULT_CANCELED and leaves no LFIDCard. The help button opens HelpActivity.
package com.welvarex.idcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvarex.base.LFGlobalVar;
import com.welvarex.card.ConfirmPictureActivity;
import com.welvarex.card.HelpActivity;
import com.welvarex.event.ConfirmPictureEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.InputStream;

public class IDCardActivity extends Activity {
    private static final int REQUEST_PICTURE = 1;
    private static final int REQUEST_CONFIRM = 2;
    private boolean mConfirmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tips = new TextView(this);
        tips.setText(getIntent().getStringExtra("com.welvarex.card.scanTips"));
        layout.addView(tips);
        Button pick = new Button(this);
        pick.setText("选择身份证照片");
        pick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
            }
        });
        layout.addView(pick);
        Button help = new Button(this);
        help.setText("帮助");
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(IDCardActivity.this, HelpActivity.class)
                        .putExtra("com.welvarex.card.orientation", getIntent().getIntExtra("com.welvarex.card.orientation", 1)));
            }
        });
        layout.addView(help);
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap picture = null;
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                picture = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            if (picture != null) {
                LFGlobalVar.sCardBitmap = picture;
                mConfirmed = false;
                startActivityForResult(new Intent(this, ConfirmPictureActivity.class), REQUEST_CONFIRM);
            }
        } else if (requestCode == REQUEST_CONFIRM && mConfirmed) {
            // The OCR engine can't run here: it reads no card from the picture.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Subscribe
    public void onConfirmPicture(ConfirmPictureEvent event) {
        mConfirmed = true;
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
