/*
 * Bottom toolbar of a one-to-one voice live room. It stays detached until an LM_OOOLiveLinkOK
 * message arrives on LiveBundle. That message attaches the view, stores the OOOReturn payload in
 * the view model and wires the buttons, whose visibility depends on LiveConstants.sStatus.
 * LM_OOOCloseLive detaches the view again. Most taps only broadcast a LiveBundle message. The mike
 * button changes mute state through an HTTP call, and the VIP button opens a web page through
 * ARouter.
 */
package com.britevan.onevoicelive.component;

import static com.britevan.base.config.LiveConstants.LM_AddFansGroup;
import static com.britevan.base.config.LiveConstants.LM_LiveTreasureChest;
import static com.britevan.base.config.LiveConstants.LM_Music;
import static com.britevan.base.config.LiveConstants.LM_OOOCloseLive;
import static com.britevan.base.config.LiveConstants.LM_OOOEndRequestGetTime;
import static com.britevan.base.config.LiveConstants.LM_OOOLiveLinkOK;
import static com.britevan.base.config.LiveConstants.LM_OOOLiveSendGift;
import static com.britevan.base.config.LiveConstants.LM_OpenChat;
import static com.britevan.base.config.LiveConstants.LM_WishList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseMVVMViewHolder;
import com.britevan.base.config.HttpConstants;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpClient;
import com.britevan.base.listener.MsgListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.busooolive.httpApi.HttpApiOTMCall;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.livecloud.protocol.KlcCommonLiveUtils;
import com.britevan.onevoicelive.R;
import com.britevan.onevoicelive.databinding.OneVoiceBottomBinding;
import com.britevan.onevoicelive.viewmodel.OneVoiceBottomViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;

public class OneVoiceBottomComponent extends BaseMVVMViewHolder<OneVoiceBottomBinding, OneVoiceBottomViewModel> implements View.OnClickListener {
      public OneVoiceBottomComponent(@NonNull Context context,  @Nullable ViewGroup view) {
        super(context,view);
      }

      @Override
      protected int getLayoutId() {
        return R.layout.one_voice_bottom;
      }

      @Override
      protected void init() {
        // Registered in init so that attaching and wiring happen only once a link is confirmed;
        // initView relies on binding, which is ready by then.
        LiveBundle.getInstance().addSimpleMsgListener(LM_OOOLiveLinkOK, new MsgListener.SimpleMsgListener() {
          @Override
          public void onMsg(Object msg) {
            addToParent();
            // The payload is cast straight to OOOReturn, so a message with any other payload type
            // throws ClassCastException before initView runs.
            viewModel.oooReturn.set((OOOReturn) msg);
            initView();
          }

          @Override
          public void onTagMsg(String tag, Object msg) {
          }
        });
        // Closing only detaches the view; the listeners stay registered, so a later link-OK
        // message attaches and wires it again.
        LiveBundle.getInstance().addSimpleMsgListener(LM_OOOCloseLive, new MsgListener.SimpleMsgListener() {
          @Override
          public void onMsg(Object msg) {
            removeFromParent();

          }

          @Override
          public void onTagMsg(String tag, Object msg) {
          }
        });

      }

     /**
      * Every button gets this class as its listener whatever the role; the role only decides which
      * ones are made visible.
      */
     public  void initView(){
         binding.btnChat.setOnClickListener(this);
         binding.ivMike.setOnClickListener(this);
         binding.ivMusic.setOnClickListener(this);
         binding.ivFollow.setOnClickListener(this);
         binding.ivVip.setOnClickListener(this);
         binding.ivHangUp.setOnClickListener(this);
         binding.ivGame.setOnClickListener(this);
         binding.ivWish.setOnClickListener(this);
         binding.ivGift.setOnClickListener(this);

         // Anchors get music and wish list; audiences get gift plus either the fan-group button or
         // an empty slot; any other status except BROADCAST gets VIP and gift.
         if (LiveConstants.sStatus == LiveConstants.STATUS.ANCHOR) {
             binding.ivMusic.setVisibility(View.VISIBLE);
             binding.ivWish.setVisibility(View.VISIBLE);
         } else if (LiveConstants.sStatus == LiveConstants.STATUS.AUDIENCE) {

                 if(!ConfigUtil.getBoolValue(R.bool.hideFanGroup)){
                     binding.ivFollow.setVisibility(View.VISIBLE);
                 }else {
                     // When the fan-group button is hidden, ivNoneLeft is shown in its place, so
                     // the bar is not left with a gap.
                     binding.ivNoneLeft.setVisibility(View.VISIBLE);
                 }

                 binding.ivGift.setVisibility(View.VISIBLE);
         }else if(LiveConstants.sStatus !=  LiveConstants.STATUS.BROADCAST){// 其他身份显示会员和礼物按钮
             binding.ivVip.setVisibility(View.VISIBLE);
             binding.ivGift.setVisibility(View.VISIBLE);
         }
         //是否隐藏游戏按钮
         if (ConfigUtil.getBoolValue(R.bool.hideGame)) {
             binding.ivGame.setVisibility(View.GONE);
             // ivNoneRight fills the slot the hidden game button leaves.
             binding.ivNoneRight.setVisibility(View.VISIBLE);
         }
  }
    /**
     * Local mute state; it starts false (unmuted) and changes only inside the HTTP callback of the
     * mike button, never on the tap itself.
     */
    private boolean mMuteLocal;
    int status;

    @Override
    public void onClick(View view) {
        // Debounces taps so that one quick double tap cannot send the same message or HTTP request
        // twice.
        if (CheckDoubleClick.isFastDoubleClick()){ return;}
        if (view.getId() == R.id.ivHangUp) {

               // Hang-up does not close the room here; it only broadcasts LM_OOOEndRequestGetTime,
               // and this view is removed when LM_OOOCloseLive arrives.
               LiveBundle.getInstance().sendSimpleMsg(LM_OOOEndRequestGetTime,null);

        } else if (view.getId() == R.id.ivMike) {
            // Requests the opposite of the current state: while unmuted, mMuteLocal is false and
            // volume 0 is sent; while muted, volume 1 is sent.
            int volume = mMuteLocal ? 1 : 0;
            HttpApiOTMCall.otmVolume(LiveConstants.sOOOSessionId,volume, new HttpApiCallBack<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet data) {
                    // Only code 1 flips the flag, swaps the icon and mutes or unmutes local audio
                    // to match. For example, starting unmuted, a success sets mMuteLocal to true,
                    // shows icon_room_mike_off and passes true to muteLocalAudioStream. Any other
                    // code leaves everything unchanged.
                    if (code == 1) {

                        if (mMuteLocal) {
                            mMuteLocal = false;
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike);
                        } else {
                            mMuteLocal = true;
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike_off);
                        }
                        // 设置禁麦与开启麦克风
                        KlcCommonLiveUtils.getInstance().muteLocalAudioStream(mMuteLocal);
                    }
                }
            });



        } else if (view.getId() == R.id.ivGift) {
            LiveBundle.getInstance().sendSimpleMsg(LM_OOOLiveSendGift, null);
        } else if (view.getId() == R.id.ivWish) {
            LiveBundle.getInstance().sendSimpleMsg(LM_WishList, null);
        } else if (view.getId() == R.id.btn_chat) {
            LiveBundle.getInstance().sendSimpleMsg(LM_OpenChat, null);
        } else if (view.getId() == R.id.ivMusic) {
            LiveBundle.getInstance().sendSimpleMsg(LM_Music, null);
        } else if (view.getId() == R.id.ivFollow) {
            LiveBundle.getInstance().sendSimpleMsg(LM_AddFansGroup, null);
        } else if (view.getId() == R.id.ivGame) {
            LiveBundle.getInstance().sendSimpleMsg(LM_LiveTreasureChest, null);
        }else if (view.getId() == R.id.ivVip) {
            // Builds the page URL by joining the client base URL, URL_NOBLE and the "_uid_" and
            // "_token_" query values of the current user, then passes it as the "weburl" extra.
            ARouter.getInstance().build("/KlcMoney/WebActivity").withString("weburl", HttpClient.getInstance().getUrl() + HttpConstants.URL_NOBLE + "_uid_=" + HttpClient.getUid() + "&_token_=" + HttpClient.getToken()).navigation();
        }

    }
}
