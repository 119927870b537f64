/*
 * Bottom sheet in which the current user edits a wish list of gifts and their counts. On open it
 * loads the saved list for HttpClient.getUid() into a four-column grid. The grid's add item
 * reveals a second grid holding every gift; that grid is fetched once and then reused. Tapping a
 * gift appends it with count 1 and hides the picker again. Confirm sends the adapter's list back
 * with addWishList. On success it tells the live room when roomId is positive, then closes. roomId
 * is the only state shared between setup and save.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.base.config.LiveConstants;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.http.HttpClient;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.modelvo.ApiUsersLiveWish;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.ApiNobLiveGift;
import com.britevan.commonview.R;
import com.britevan.commonview.adapter.LiveGiftAdapter;
import com.britevan.commonview.adapter.WillBillGiftAdapter;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiAnchorWishList;
import com.britevan.libuser.model.NobLiveGift;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播心愿单: 我的心愿礼物和数量, 添加礼物从礼物列表里选, 确定后保存.
 * 参数 RoomID / UserID: 直播间里打开时为房间和主播, 不在直播间为-1
 */
public class WishBillAddDialogFragment extends BaseDialogFragment {

    /**
     * Holds the wishes being edited; its getRealList is what saveWishList sends.
     */
    private WillBillGiftAdapter wishAdapter;
    /**
     * Filled by the first successful showGiftList; later add taps reuse its items without a new
     * request.
     */
    private LiveGiftAdapter giftAdapter;
    private RecyclerView rvGift;
    /**
     * Taken from the RoomID argument, or -1 when it is absent; saveWishList broadcasts the change
     * only when the value is greater than 0.
     */
    private long roomId;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wish_bill_add;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full screen width at its content height.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here, so the fragment has to be created with a Bundle
        // even outside a room.
        roomId = getArguments().getLong("RoomID", -1);

        RecyclerView rvWish = mRootView.findViewById(R.id.rvWish);
        rvWish.setLayoutManager(new GridLayoutManager(mContext, 4));
        wishAdapter = new WillBillGiftAdapter(mContext);
        wishAdapter.setOnGiftAddListener(new WillBillGiftAdapter.OnGiftAddListener() {
            @Override
            public void onAdd() {
                showGiftList();
            }
        });
        rvWish.setAdapter(wishAdapter);

        rvGift = mRootView.findViewById(R.id.rvGift);
        rvGift.setLayoutManager(new GridLayoutManager(mContext, 4));
        giftAdapter = new LiveGiftAdapter(mContext);
        // Every tap adds a new wish with count 1. The picked gift's checked flag is reset to 0,
        // and the picker grid is hidden.
        giftAdapter.setOnItemClickListener((position, gift) -> {
            ApiUsersLiveWish wishBean = new ApiUsersLiveWish();
            wishBean.giftid = gift.id;
            wishBean.giftname = gift.giftname;
            wishBean.gifticon = gift.gifticon;
            wishBean.num = 1;
            wishAdapter.insertGift(wishBean);
            gift.checked = 0;
            rvGift.setVisibility(View.GONE);
        });
        rvGift.setAdapter(giftAdapter);

        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                saveWishList();
            }
        });

        // A failed load passes null to setList instead of the server list; adding gifts and saving
        // still work afterwards.
        HttpApiAnchorWishList.getWishList(HttpClient.getUid(), new HttpApiCallBackArr<ApiUsersLiveWish>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiUsersLiveWish> list) {
                wishAdapter.setList(code == 1 ? list : null);
            }
        });
    }

    /**
     * 可选的礼物 (所有分类)
     */
    private void showGiftList() {
        // Once gifts are loaded, the grid is only shown again, so a successful gift request is
        // made at most once per dialog.
        if (giftAdapter.getItemCount() > 0) {
            rvGift.setVisibility(View.VISIBLE);
            return;
        }
        // -1 asks for every category. Each category's giftList is appended in server order into
        // one flat list, and a category with a null list is skipped.
        HttpApiNobLiveGift.getGiftList(-1, new HttpApiCallBackArr<ApiNobLiveGift>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiNobLiveGift> types) {
                if (code == 1 && types != null) {
                    List<NobLiveGift> gifts = new ArrayList<>();
                    for (ApiNobLiveGift type : types) {
                        if (type.giftList != null) {
                            gifts.addAll(type.giftList);
                        }
                    }
                    giftAdapter.setList(gifts);
                    rvGift.setVisibility(View.VISIBLE);
                } else {
                    // On a failure code or a null reply the picker stays hidden and the adapter
                    // stays empty, so the next add tap requests the list again.
                    ToastUtil.show(msg);
                }
            }
        });
    }

    private void saveWishList() {
        // This list object is sent to the server and, on success, is the same object passed in the
        // room message.
        List<ApiUsersLiveWish> wishList = wishAdapter.getRealList();
        HttpApiAnchorWishList.addWishList(wishList, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone none) {
                ToastUtil.show(msg);
                if (code == 1) {
                    // 直播间里的心愿单跟着刷新
                    if (roomId > 0) {
                        LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_AddWishList, wishList);
                    }
                    // The sheet closes only on success; after a failure the toast is shown and the
                    // edits stay for another save.
                    dismiss();
                }
            }
        });
    }
}
