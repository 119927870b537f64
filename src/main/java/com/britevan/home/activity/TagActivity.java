/*
 * Shows tag groups loaded from the server as tappable chips and saves the chosen ones, in a mode
 * picked by mOperationType: 0 edits tags and returns RESULT_OK after saving, 1 chooses interests
 * and then opens the main page or the anchor application page. onCreate sets the layout, sets the
 * title and buttons for the mode, then starts getTabs, which fills layoutTag with a title and a
 * FlowLayout of chips per group. Selection state is the status field of each TabInfoDto held in
 * typeDtoList (1 means chosen); chip taps flip it in place and restyle the chip. Every save button
 * rebuilds the same "id:name," string from entries with status 1 and sends it through
 * updateInterest.
 */
package com.britevan.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.internal.FlowLayout;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.TabInfoDto;
import com.britevan.buscommon.model.TabTypeDto;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ConfigUtil;
import com.britevan.util.utils.DpUtil;
import com.britevan.util.utils.DrawableUtil;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

import java.util.List;

/**
 * 标签
 */
public class TagActivity extends BaseActivity {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tag;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    /** The screen's own bar, with its own back, stands in place of the base title bar. */
    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    // 0-标签编辑，1-兴趣选择
    public int mOperationType;

    private LinearLayout layoutTag;
    /**
     * Groups from the last successful getTabs, and the only source the save buttons read. It is
     * null until the reply arrives, so an early press finds nothing chosen.
     */
    private List<TabTypeDto> typeDtoList;

    /**
     * Stays 0 unless the stored user info supplies a value; it is read only in mode 1 on non-video
     * builds.
     */
    private int mSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set here, before the findViewById calls below, which need it.
        setContentView(initContentView(savedInstanceState));

        // Any value other than 0 or 1 leaves tvOther and the bottom bar as the layout declares
        // them.
        if (mOperationType == 0) {

            setTitle("标签");

            TextView tvOther = findViewById(R.id.tvOther);
            tvOther.setText(WordUtil.getString(R.string.complete));
            tvOther.setVisibility(View.VISIBLE);
        } else if (mOperationType == 1) {

            // In interest mode tvOther means "skip" and leaves without saving (see its listener).
            setTitle("选择你的兴趣");

            TextView tvOther = findViewById(R.id.tvOther);
            tvOther.setText("跳过");
            tvOther.setVisibility(View.VISIBLE);
            // Interest mode also shows the bottom bar that holds the confirm buttons chosen below.
            findViewById(R.id.scrollView).setBackgroundColor(Color.parseColor("#ffffff"));
            findViewById(R.id.layoutBottom).setVisibility(View.VISIBLE);

            // 是否为视频版本
            if (ConfigUtil.getBoolValue(R.bool.isVideo)) {
                // Video builds always show only the tvConfirmBoy button, whatever the stored sex.
                findViewById(R.id.tvConfirmBoy).setVisibility(View.VISIBLE);
            } else {
                // 判断男女
                ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                // With no stored "UserInfo" entry, mSex stays 0 and the tvConfirmBoy button is
                // used.
                if (userInfo != null)
                    mSex = userInfo.sex;
                // A value of 2 gets both the confirm and cancel buttons of the girl branch; any
                // other value gets tvConfirmBoy.
                if (mSex == 2) {
                    findViewById(R.id.tvConfirmGirl).setVisibility(View.VISIBLE);
                    findViewById(R.id.tvCancelGirl).setVisibility(View.VISIBLE);
                } else
                    findViewById(R.id.tvConfirmBoy).setVisibility(View.VISIBLE);
            }
        }

        // initView must set layoutTag before getTabs' callback adds views into it.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        layoutTag = findViewById(R.id.layoutTag);
    }

    private void initData() {
        getTabs();
    }

    private void initListener() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // In interest mode, going back still opens the main page before closing; in tag
                // mode it only closes.
                if (mOperationType == 1) {
                    ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                }
                finish();
            }
        });

        findViewById(R.id.tvOther).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // In tag mode tvOther reads "complete" and saves the selection.
                if (mOperationType == 0) {
                    // Each chosen tag adds "id:name,", keeping the trailing comma. Example: tags 3
                    // "Music" and 7 "Travel" give "3:Music,7:Travel,".
                    String fields = "";
                    if (typeDtoList != null) {
                        for (TabTypeDto typeDto : typeDtoList) {
                            if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                                for (TabInfoDto infoDto : typeDto.tabInfoList) {
                                    if (infoDto.status == 1) {
                                        fields += infoDto.id + ":" + infoDto.name + ",";
                                    }
                                }
                            }
                        }
                    }
                    // The string is empty when nothing is chosen or the groups have not loaded,
                    // and in that case no request is sent.
                    if (TextUtils.isEmpty(fields)) {
                        ToastUtil.show("请选择标签");
                        return;
                    }

                    HttpApiAppUser.updateInterest(fields, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            // The server message is shown whether the save worked or not.
                            ToastUtil.show(msg);
                            if (code == 1) {
                                // The result carries no extras, only the OK status; on failure the
                                // screen stays open for another try.
                                Intent i = new Intent();
                                setResult(Activity.RESULT_OK, i);
                                finish();
                            }
                        }
                    });

                } else if (mOperationType == 1) {
                    // Skip: nothing is saved, even if tags were toggled.
                    ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    finish();
                }
            }
        });

        // 确认
        findViewById(R.id.tvConfirmBoy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Same collection as tvOther, but on success this button goes to the main page
                // instead of returning a result.
                String fields = "";
                if (typeDtoList != null) {
                    for (TabTypeDto typeDto : typeDtoList) {
                        if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                            for (TabInfoDto infoDto : typeDto.tabInfoList) {
                                if (infoDto.status == 1) {
                                    fields += infoDto.id + ":" + infoDto.name + ",";
                                }
                            }
                        }
                    }
                }

                // This button requires at least one chosen tag.
                if (TextUtils.isEmpty(fields)) {
                    ToastUtil.show("请选择标签");
                    return;
                }

                HttpApiAppUser.updateInterest(fields, new HttpApiCallBack<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone info) {
                        ToastUtil.show(msg);
                        if (code == 1) {
                            // The page changes only on code 1; otherwise the toast is the only
                            // feedback.
                            ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                            finish();
                        }
                    }
                });

            }
        });

        // 女性确认
        findViewById(R.id.tvConfirmGirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                String fields = "";
                if (typeDtoList != null) {
                    for (TabTypeDto typeDto : typeDtoList) {
                        if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                            for (TabInfoDto infoDto : typeDto.tabInfoList) {
                                if (infoDto.status == 1) {
                                    fields += infoDto.id + ":" + infoDto.name + ",";
                                }
                            }
                        }
                    }
                }

                // Unlike tvConfirmBoy, an empty selection is allowed here: it goes straight to the
                // anchor application with operationType 1 and sends no request.
                if (TextUtils.isEmpty(fields)) {
                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").withInt("operationType", 1).navigation();
                    finish();
                } else {
                    // With a selection, the save must succeed before the anchor application page
                    // opens.
                    HttpApiAppUser.updateInterest(fields, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").withInt("operationType", 1).navigation();
                                finish();
                            }
                        }
                    });
                }

            }
        });

        // 女性取消
        findViewById(R.id.tvCancelGirl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                String fields = "";
                if (typeDtoList != null) {
                    for (TabTypeDto typeDto : typeDtoList) {
                        if (typeDto.tabInfoList != null && !typeDto.tabInfoList.isEmpty()) {
                            for (TabInfoDto infoDto : typeDto.tabInfoList) {
                                if (infoDto.status == 1) {
                                    fields += infoDto.id + ":" + infoDto.name + ",";
                                }
                            }
                        }
                    }
                }
                // Cancel still saves any chosen tags before opening the main page; with none
                // chosen it navigates at once.
                if (TextUtils.isEmpty(fields)) {
                    ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                    finish();
                } else {
                    HttpApiAppUser.updateInterest(fields, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                ARouter.getInstance().build("/KlcMainPage/MainActivity").navigation();
                                finish();
                            }
                        }
                    });
                }

            }
        });
    }

    private void getTabs() {
        HttpApiAppUser.allTabs(new HttpApiCallBackArr<TabTypeDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<TabTypeDto> info) {
                // A non-1 code or a null list leaves layoutTag empty and typeDtoList unchanged.
                if (code == 1) {

                    if (info == null) {
                        return;
                    }

                    // The views are appended, not replaced, which fits the single call from
                    // initData.
                    typeDtoList = info;
                    for (final TabTypeDto typeDto : info) {
                        // Each group gets a title row, even when it has no tags.
                        View titleV = LayoutInflater.from(mContext).inflate(R.layout.layout_right_title, null);
                        TextView text = titleV.findViewById(R.id.text);
                        text.setText(typeDto.name);
                        layoutTag.addView(titleV);

                        // Groups without tags get no FlowLayout, only the title.
                        if (typeDto.tabInfoList != null && typeDto.tabInfoList.size() > 0) {
                            FlowLayout flowLayout = new FlowLayout(TagActivity.this);
                            for (TabInfoDto infoDto : typeDto.tabInfoList) {
                                View view = LayoutInflater.from(TagActivity.this).
                                        inflate(R.layout.item_tag_user, null, false);
                                TextView tvName = view.findViewById(R.id.tvName);
                                tvName.setText(infoDto.name);
                                // The chip's view tag holds the DTO id, which the click handler
                                // reads back with a long cast to find the DTO again.
                                tvName.setTag(infoDto.id);

                                // The first styling follows the status sent by the server; the
                                // click handler applies the same two styles.
                                if (infoDto.status == 1) {
                                    //设置背景
                                    DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                    // This initial value is overwritten at once by fontColor; a
                                    // null or malformed color makes parseColor throw, and the
                                    // catch uses a fixed fallback.
                                    String color = "#";
                                    try {
                                        color = infoDto.fontColor;
                                        if (!TextUtils.isEmpty(color) && color.contains("#")) {
                                            // Keeps the text after '#' and prefixes alpha 33, so
                                            // the background is the font color at about 20%
                                            // opacity. Example: "#FF5EC6" gives "#33FF5EC6". An
                                            // input that already has 8 digits becomes 10 digits,
                                            // which parseColor rejects, so the fallback applies.
                                            int i = color.indexOf("#") + 1;
                                            color = "#33" + color.substring(i);
                                        }
                                        builder.setColor(Color.parseColor(color));
                                    } catch (Exception e) {
                                        builder.setColor(Color.parseColor("#FFF1F8"));
                                    }
                                    builder.setCornerRadius(40);
                                    Drawable bg = builder.create();
                                    tvName.setBackground(bg);
                                    try {
                                        // The text uses the full fontColor; if it cannot be
                                        // parsed, a fixed fallback color is used instead.
                                        tvName.setTextColor(Color.parseColor(infoDto.fontColor));
                                    } catch (Exception e) {
                                        tvName.setTextColor(Color.parseColor("#FF5EC6"));
                                    }
                                } else {
                                    // 设置背景
                                    DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                    // Unchosen chips use fixed neutral background and text colors.
                                    builder.setColor(Color.parseColor("#F6F6F6"));
                                    builder.setCornerRadius(40);
                                    Drawable bg = builder.create();
                                    tvName.setBackground(bg);
                                    tvName.setTextColor(Color.parseColor("#666666"));
                                }

                                tvName.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (CheckDoubleClick.isFastDoubleClick()) {
                                            return;
                                        }

                                        Object tag = v.getTag();
                                        if (tag != null) {
                                            // The search runs over every group for the DTO with
                                            // this id. break ends only the inner loop, so later
                                            // groups are still scanned.
                                            long id = (long) tag;
                                            for (TabTypeDto typeDto : typeDtoList) {
                                                if (typeDto.tabInfoList == null || typeDto.tabInfoList.size() <= 0) {
                                                    continue;
                                                }
                                                for (TabInfoDto infoDto : typeDto.tabInfoList) {
                                                    if (infoDto.id == id) {
                                                        // Flipping status on the DTO is what the save
                                                        // buttons see; the restyling only mirrors it on
                                                        // screen.
                                                        if (infoDto.status == 1) {
                                                            // 设置背景
                                                            infoDto.status = 0;
                                                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                            builder.setColor(Color.parseColor("#F6F6F6"));
                                                            builder.setCornerRadius(40);
                                                            Drawable bg = builder.create();
                                                            TextView textView = (TextView) v;
                                                            textView.setBackground(bg);
                                                            textView.setTextColor(Color.parseColor("#666666"));


                                                        } else {
                                                            // Same color derivation and fallbacks as the first
                                                            // chosen styling above.
                                                            infoDto.status = 1;
                                                            DrawableUtil.Builder builder = DrawableUtil.getBuilder(0);
                                                            String color = "#";
                                                            try {
                                                                color = infoDto.fontColor;
                                                                if (!TextUtils.isEmpty(color) && color.contains("#")) {
                                                                    int i = color.indexOf("#") + 1;
                                                                    color = "#33" + color.substring(i);
                                                                }
                                                                builder.setColor(Color.parseColor(color));
                                                            } catch (Exception e) {
                                                                builder.setColor(Color.parseColor("#FFF1F8"));
                                                            }
                                                            builder.setCornerRadius(40);
                                                            Drawable bg = builder.create();
                                                            TextView textView = (TextView) v;
                                                            textView.setBackground(bg);
                                                            try {
                                                                ((TextView) v).setTextColor(Color.parseColor(infoDto.fontColor));
                                                            } catch (Exception e) {
                                                                textView.setTextColor(Color.parseColor("#FF5EC6"));
                                                            }

                                                        }
                                                        // Stops at the first match within this group.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                });
                                // FlowLayout wraps the chips onto new lines as the width fills.
                                flowLayout.addView(view);
                            }

                            // Each group's chips fill the width below its title with 15dp side
                            // margins.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = DpUtil.dp2px(15);
                            params.rightMargin = DpUtil.dp2px(15);
                            layoutTag.addView(flowLayout, params);
                        }
                    }
                }
            }
        });
    }



}
