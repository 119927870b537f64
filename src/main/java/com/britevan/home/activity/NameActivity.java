/*
 * Edits one single-line text value whose kind is chosen by type: 0 nickname, 3 occupation, 5
 * WeChat ID, 6 real name, 7 ID card number. initData sets the title, hint, length limit and
 * accepted characters for that kind. onClick checks the trimmed text, then acts on operationType.
 * With 0 it sends the text through HttpApiAppUser.userUpdate for types 0, 3 and 5. With 1 it
 * stores the text in the passed AnchorAuthVO and sends that model through authUpdate. On response
 * code 1 the value or updated model is returned in a RESULT_OK intent and the screen closes;
 * otherwise only the server message is shown.
 */
package com.britevan.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.home.R;
import com.britevan.home.databinding.ActivityNameBinding;
import com.britevan.home.viewmodel.NameViewModel;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;
import com.britevan.util.utils.WordUtil;

/**
 * 昵称
 */
public class NameActivity extends BaseMVVMActivity<ActivityNameBinding, NameViewModel> implements View.OnClickListener {

    /**
     * Selects where the value is saved: 0 sends it through userUpdate, 1 writes it into
     * mAnchorModel for authUpdate, and any other value saves nothing.
     */
    @Autowired(name = "operationType")
    public int operationType;
    @Autowired(name = "TYPE")
    public int type;// 0 昵称 3 职业 5 微信号 6 真实姓名 7 身份证号
    /**
     * Edited in place when operationType is 1, then sent whole and returned under the AnchorModel
     * extra.
     */
    @Autowired(name = "AnchorAuthModel")
    public AnchorAuthVO mAnchorModel;
    /**
     * Starting text shown by initData; onClick overwrites it with the trimmed entry, which the
     * callbacks then read when building the result.
     */
    @Autowired(name = "editOther")
    public String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initListener();
    }

    @Override
    public void initData() {
        // The initial text is set before the per-type length filter, so that filter does not cut
        // it. For a type not listed below, the field keeps its layout defaults.
        binding.etName.setText(name);
        if (type == 0) {
            setTitle("昵称");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            // Nickname is capped at 15 characters and is the only type that shows the tvNameTip
            // view.
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            binding.etName.setHint("请输入您的昵称");
            binding.tvNameTip.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            setTitle("职业");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            binding.etName.setHint("请填写您的职业");
        } else if (type == 5) {
            setTitle("微信号");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etName.setHint("请填写您的微信号");
        } else if (type == 6) {
            setTitle("真实姓名");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            binding.etName.setHint("请填写您的真实姓名");
        }else if (type == 7) {
            setTitle("身份证号");
            binding.etName.setInputType(InputType.TYPE_CLASS_TEXT);
            binding.etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            // DigitsKeyListener limits typing to digits and X or x, since an ID number may end in
            // X. Together with the 18-character filter, the field holds at most 18 such
            // characters.
            binding.etName.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            binding.etName.setHint("请填写您的身份证号");
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    private void initListener() {
        TextView tvOther = findViewById(R.id.tvOther);
        tvOther.setText(WordUtil.getString(R.string.complete));
        tvOther.setVisibility(View.VISIBLE);
        tvOther.setOnClickListener(this);

        binding.ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is dropped, so one press cannot fire two save requests.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (v.getId() == R.id.ivClear) {
            binding.etName.setText("");
        } else if (v.getId() == R.id.tvOther) {
            name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                if (type == 0) {
                    ToastUtil.show("昵称不能为空");
                } else if(type==3){
                    ToastUtil.show("职业不能为空");
                }else if(type==5) {
                    ToastUtil.show("微信号不能为空");
                }else if(type==6) {
                    ToastUtil.show("真实姓名不能为空");
                }else if(type==7) {
                    ToastUtil.show("身份证号不能为空");
                }
                // Empty input never reaches a request; for a type with no message above, the click
                // returns silently.
                return;
            }
            if(type == 7){
                int len =name.length();
                // With the filter capping input at 18, only exactly 18 characters pass. A
                // 17-character entry is rejected with a format toast; the characters themselves
                // are not checked further here.
                if(len < 18){
                    ToastUtil.show("请填写正确的身份证号");
                    return;
                }
            }
            if (operationType == 0) {
                if(type == 0){
                    // userUpdate takes its values by position, and every slot not in use gets null
                    // or -1. The nickname goes in the fourteenth argument, occupation in the
                    // fifteenth and WeChat ID in the sixteenth, so a change to the parameter list
                    // means updating all three calls.
                    HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1, null, -1, null, null, -1, null, name, null, null,-1, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            // The server message is shown on success and failure alike; only code
                            // 1 returns the value under the name extra and closes.
                            ToastUtil.show(msg);
                            if (code == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("name", name);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }else if(type == 3){
                    HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1, null, -1, null, null, -1, null, null, name, null,-1, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                Intent intent = new Intent();
                                intent.putExtra("profession", name);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }else if(type == 5){
                    HttpApiAppUser.userUpdate(null, null, null, null, null, -1, -1, null, -1, null, null, -1, null, null, null, name,-1, new HttpApiCallBack<HttpNone>() {
                        @Override
                        public void onHttpRet(int code, String msg, HttpNone info) {
                            ToastUtil.show(msg);
                            if (code == 1) {
                                ApiUserInfo userinfo= SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                                if(userinfo!=null){
                                    SpUtil.getInstance().putModel("UserInfo",userinfo);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("wx", name);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                }
            } else if (operationType == 1) {
                // Only the field matching type is written into the shared model; the rest of
                // mAnchorModel is sent as it came in.
                if (type == 0) {
                    mAnchorModel.nickName = name;
                } else if (type == 3) {
                    mAnchorModel.vocation = name;
                } else if (type == 5) {
                    mAnchorModel.wechat = name;
                } else if (type == 6) {
                    mAnchorModel.realName = name;
                }else if (type == 7) {
                    mAnchorModel.cerNo = name;
                }
                authUpdate();
            }
        }
    }

    /**
     * Submits the whole model. On code 1 the same edited instance goes back under AnchorModel; on
     * failure the screen stays open and the edit remains in mAnchorModel.
     */
    private void authUpdate() {
        HttpApiAnchorAuthentication.authUpdate(mAnchorModel, new HttpApiCallBack<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                ToastUtil.show(msg);
                if (code == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("AnchorModel", mAnchorModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }
}
