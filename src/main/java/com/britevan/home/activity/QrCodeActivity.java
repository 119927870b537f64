/*
 * Shows the signed-in user's profile and a QR code for their invite link. onCreate makes the title
 * close the screen, then calls loadInviteQrCode. That method requests the invite info, reads the
 * stored user info and fills the name, location and avatar views. The avatar is also fetched as a
 * Bitmap through Glide and handed to QrCodeUtils.createQrCode with the invite URL plus the user
 * id. The QR image is set only when that bitmap arrives.
 */
package com.britevan.home.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busfinance.httpApi.HttpApiSupport;
import com.britevan.libuser.model.InviteDto;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.QrCodeUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import app.modules.home.R;

public class QrCodeActivity extends BaseActivity {

    /**
     * Starts empty and gets the server's invite URL appended to it. It is read later in the Glide
     * callback, and that request starts only after this field has been set.
     */
    private String inviteUrl = "";

    private void loadInviteQrCode() {
        HttpApiSupport.getInviteCodeInfo(new HttpApiCallBack<InviteDto>() {
            @Override
            public void onHttpRet(int code, String msg, InviteDto inviteDto) {
                // Code 1 marks success. On any other code the URL stays as it was, but the profile
                // and QR code are still built, so the QR text becomes just "&id=" followed by the
                // user id.
                if (code == 1) {
                    if (inviteDto != null) {
                        inviteUrl = inviteUrl + inviteDto.inviteUrl;
                    }
                }

                //获取用户信息
                ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                // With no stored "UserInfo" model, nothing on the screen is filled in.
                if (userInfo != null) {
                    TextView tvNickname = findViewById(R.id.tv_nickname);
                    TextView tvAddress = findViewById(R.id.tv_address);
                    RoundedImageView imgAvatar = findViewById(R.id.img_avatar);
                    ImageView imgQrCode = findViewById(R.id.img_qr_code);

                    tvNickname.setText(userInfo.username);
                    tvAddress.setText(userInfo.city + "\t" + userInfo.address);
                    ImageLoader.display(userInfo.avatar, imgAvatar);

                    RequestBuilder<Bitmap> createBitmap = Glide.with(QrCodeActivity.this).asBitmap();
                    createBitmap.load(userInfo.avatar);
                    // onResourceReady runs only when the avatar loads, so a failed avatar load
                    // leaves the QR view empty.
                    createBitmap.into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // Encodes the invite URL plus "&id=" and the user id, so user 42
                            // yields inviteUrl followed by "&id=42". The code is a square 260dp
                            // bitmap, and the avatar bitmap is passed in. A null result leaves the
                            // view unchanged.
                            Bitmap bitmap = QrCodeUtils.createQrCode(inviteUrl + "&id=" + userInfo.userId, DpUtil.dp2px(260), DpUtil.dp2px(260), resource);
                            if (bitmap != null) {
                                imgQrCode.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qr_code;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadInviteQrCode();
    }
}
