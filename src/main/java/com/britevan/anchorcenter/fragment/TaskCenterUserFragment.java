/*
 * Shows the user side of the task center: daily sign-in progress, level progress toward the next
 * gift pack, and the user task list, each filled by its own server request. initData fires all
 * three requests at once. Each callback writes only its own views and field, so arrival order does
 * not matter. The sign-in and level responses are cached in fields so the sign button and the
 * next-grade row can open dialogs from them. A completed sign-in in the dialog reruns all three
 * requests to refresh the whole screen.
 */
package com.britevan.anchorcenter.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.UserTaskAdapter;
import com.britevan.anchorcenter.databinding.FragmentTaskCenterUserBinding;
import com.britevan.anchorcenter.dialog.GradeReListDialog;
import com.britevan.anchorcenter.viewmodel.TaskCenterUserViewModel;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.TaskDto;
import com.britevan.buscommon.modelvo.ApiGradeReWarRe;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.TextViewUtil;
import com.britevan.util.utils.ToastUtil;

import java.util.List;

/**
 * 用户任务
 */
public class TaskCenterUserFragment extends BaseMVVMFragment<FragmentTaskCenterUserBinding, TaskCenterUserViewModel> {
    /**
     * Created in initData and handed each successful task-list response.
     */
    private UserTaskAdapter userTaskAdapter;
    /**
     * Latest sign-in response; it stays null until getSign succeeds, and the sign button ignores
     * taps until then.
     */
    private ApiSignInDto apiSignInDto;
    /**
     * Latest level response, set by getInformation; the next-grade row ignores taps while it is
     * null and otherwise passes it to the gift-pack dialog.
     */
    private ApiGradeReWarRe apiGradeReWarRe;

    public TaskCenterUserFragment() {
    }

    /**
     * Forwards the context and parent straight to the base class.
     */
    public TaskCenterUserFragment(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_task_center_user;
    }

    /**
     * Unlike the anchor fragment, loading happens once here rather than on each resume; later
     * refreshes come only from the sign-in dialog's callback.
     */
    @Override
    public void initData() {
        userTaskAdapter = new UserTaskAdapter(getContext());
        binding.rvUserTaskList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rvUserTaskList.setAdapter(userTaskAdapter);
        initListener();
        getSign();
        getInformation();
        getMyTask();
    }

    private void initListener() {
        binding.tvUserTaskToSign.setOnClickListener((v) -> {//签到
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            if (apiSignInDto == null) {
                return;
            }

            // isSign 0 is the only value that opens the dialog, matching getSign, which relabels
            // the button for any nonzero value. A missing or empty sign list shows a toast instead
            // of an empty dialog.
            if (apiSignInDto.isSign == 0) {
                if (apiSignInDto.signList != null && apiSignInDto.signList.size() > 0) {
                    SignInDialog signInDialog = new SignInDialog();
                    signInDialog.setSignInDto(apiSignInDto);
                    signInDialog.setSignInListener(new SignInDialog.SignInListener() {
                        @Override
                        public void signIn() {
                            // After a sign-in, sign state, level experience and task completion
                            // may all change, so all three requests are sent again.
                            getSign();
                            getInformation();
                            getMyTask();
                        }

                        @Override
                        public void onDismiss() {
                        }
                    });
                    // The sign dialog uses the child fragment manager, while the gift-pack dialog
                    // below uses the activity's manager.
                    signInDialog.show(getChildFragmentManager(), "SignInDialog");
                } else {
                    ToastUtil.show("签到功能暂未开启！");
                }
            } else {
                ToastUtil.show("今日已签到");
            }
        });

        binding.layoutUserTaskNextGrade.setOnClickListener((v) -> {//奖励内容
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            if (apiGradeReWarRe == null) {
                return;
            }

            // A null gift list and an empty one are treated alike: a toast and no dialog.
            if (apiGradeReWarRe.apiGradeReList == null || apiGradeReWarRe.apiGradeReList.size() <= 0) {
                ToastUtil.show("未配置等级礼包");
                return;
            }

            GradeReListDialog dialog = new GradeReListDialog();
            Bundle bundle = new Bundle();
            // Hands the cached level data to the dialog through its arguments under the key
            // "apiGradeReWarRe".
            bundle.putParcelable("apiGradeReWarRe", apiGradeReWarRe);
            dialog.setArguments(bundle);
            dialog.show(getActivity().getSupportFragmentManager(), "GradeReListDialog");
        });
    }

    /**
     * Caches the response, stores isSign under "userIsSign" in shared preferences, and updates the
     * button and the seven day markers.
     */
    public void getSign() {
        HttpApiAppUser.getSignInfo(new HttpApiCallBack<ApiSignInDto>() {
            @Override
            public void onHttpRet(int ret, String msg, ApiSignInDto apiSignInDto) {
                if (ret == 1 && apiSignInDto != null) {
                    TaskCenterUserFragment.this.apiSignInDto = apiSignInDto;
                    SpUtil.getInstance().put("userIsSign", apiSignInDto.isSign);

                    // The button is restyled only for a nonzero isSign; with 0 it keeps its
                    // current text, color and background.
                    if (apiSignInDto.isSign != 0) {
                        binding.tvUserTaskToSign.setText("已签到");
                        binding.tvUserTaskToSign.setTextColor(Color.parseColor("#666666"));
                        binding.tvUserTaskToSign.setBackgroundResource(R.drawable.bg_task_finish);
                    }

                    binding.tvUserTaskSignDay.setText("（已签到" + apiSignInDto.signDay + "天）");
                    // Day k's marker lights when signDay exceeds k − 1, and days 2 to 7 also show
                    // a tag. For example, signDay 3 marks days 1 to 3 and shows tags 2 and 3,
                    // while any value of 7 or more marks all seven. Markers are only switched on
                    // here, never back off.
                    if (apiSignInDto.signDay > 0) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign1, R.mipmap.icon_user_task_sign_ed);
                    }
                    if (apiSignInDto.signDay > 1) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign2, R.mipmap.icon_user_task_sign_ed);
                        binding.tvUserTaskSignTag2.setVisibility(View.VISIBLE);
                    }
                    if (apiSignInDto.signDay > 2) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign3, R.mipmap.icon_user_task_sign_ed);
                        binding.tvUserTaskSignTag3.setVisibility(View.VISIBLE);
                    }
                    if (apiSignInDto.signDay > 3) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign4, R.mipmap.icon_user_task_sign_ed);
                        binding.tvUserTaskSignTag4.setVisibility(View.VISIBLE);
                    }
                    if (apiSignInDto.signDay > 4) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign5, R.mipmap.icon_user_task_sign_ed);
                        binding.tvUserTaskSignTag5.setVisibility(View.VISIBLE);
                    }
                    if (apiSignInDto.signDay > 5) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign6, R.mipmap.icon_user_task_sign_ed);
                        binding.tvUserTaskSignTag6.setVisibility(View.VISIBLE);
                    }
                    if (apiSignInDto.signDay > 6) {
                        TextViewUtil.setDrawableTop(binding.tvUserTaskSign7, R.mipmap.icon_user_task_sign_ed);
                        binding.tvUserTaskSignTag7.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Passes 1 as the level-info argument; the response is cached for the gift-pack dialog before
     * the level texts are written.
     */
    public void getInformation() {
        HttpApiAppUser.userLevelInfo(1, new HttpApiCallBack<ApiGradeReWarRe>() {
            @Override
            public void onHttpRet(int ret, String msg, ApiGradeReWarRe apiGradeReWarRe) {
                if (ret == 1 && apiGradeReWarRe != null) {
                    TaskCenterUserFragment.this.apiGradeReWarRe = apiGradeReWarRe;

                    binding.tvUserTaskNextGrade.setText("完成任务获得LV" + apiGradeReWarRe.nextLevel + "级大礼包");
                    binding.tvUserTaskNowGrade.setText("LV" + apiGradeReWarRe.currLevel);
                    binding.tvUserTaskNextGradeValue.setText("升级LV" + apiGradeReWarRe.nextLevel + "还差" + apiGradeReWarRe.nextLevelEmpirical);

                    // Same rule as the anchor bar: total 1000, remaining 250 and a 600 px
                    // container give 750 / 1000 × 600 = 450 px of fill.
                    int width = binding.layoutUserTaskProgress.getWidth();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.viewUserTaskProgress.getLayoutParams();
                    lp.width = (int) ((double) (apiGradeReWarRe.nextLevelTotalEmpirical - apiGradeReWarRe.nextLevelEmpirical) / apiGradeReWarRe.nextLevelTotalEmpirical * width);
                    binding.viewUserTaskProgress.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * The done count is the number of tasks with status 1, shown against the list size; for
     * example, 3 of 8 gives "已完成 3/8". The full list then goes to the adapter.
     */
    private void getMyTask() {
        HttpApiAppUser.userTaskList(new HttpApiCallBackArr<TaskDto>() {
            @Override
            public void onHttpRet(int ret, String msg, List<TaskDto> taskDtos) {
                if (ret == 1 && taskDtos != null) {
                    int completeNum = 0;
                    for (TaskDto task : taskDtos) {
                        if (task.status == 1) {
                            completeNum += 1;
                        }
                    }
                    binding.tvCompleteNum.setText("已完成 " + completeNum + "/" + taskDtos.size());

                    userTaskAdapter.setList(taskDtos);
                }
            }
        });
    }
}
