/*
 * Shows the anchor side of the task center. On every resume it asks the server for the user's
 * anchor record and switches between a task layout and a not-yet-certified layout. When the
 * record's role is 1 it loads level progress and the task list into the task layout. Otherwise it
 * shows the audit state and leaves the confirm button to start an application. The adapter is
 * created in initData and filled only by the task-list callback.
 */
package com.britevan.anchorcenter.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.adapter.AnchorTaskAdapter;
import com.britevan.anchorcenter.databinding.FragmentTaskCenterAnchorBinding;
import com.britevan.anchorcenter.viewmodel.TaskCenterAnchorViewModel;
import com.britevan.base.base.BaseMVVMFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.base.http.HttpApiCallBackArr;
import com.britevan.base.utils.SpUtil;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.TaskDto;
import com.britevan.buscommon.modelvo.ApiGradeReWarRe;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.MyAnchorVO;
import com.britevan.util.dialog.DialogKnowUtil;
import com.britevan.util.utils.CheckDoubleClick;

import java.util.List;

/**
 * 主播任务
 */
public class TaskCenterAnchorFragment extends BaseMVVMFragment<FragmentTaskCenterAnchorBinding, TaskCenterAnchorViewModel> {
    /**
     * Created in initData and handed each successful task-list response; it is never replaced
     * afterwards.
     */
    private AnchorTaskAdapter anchorTaskAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_task_center_anchor;
    }

    /**
     * Wires the list to a vertical LinearLayoutManager and sets up the confirm click; no request
     * is sent here, since checkIsAuth in onResume does all the loading.
     */
    @Override
    public void initData() {
        anchorTaskAdapter = new AnchorTaskAdapter(getContext());
        binding.rvAnchorTaskList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvAnchorTaskList.setAdapter(anchorTaskAdapter);
        initListener();
    }

    /**
     * Rechecking on each resume lets the screen pick up a status change, such as one made on the
     * application page this fragment navigates to.
     */
    @Override
    public void onResume() {
        super.onResume();

        checkIsAuth();
    }

    /**
     * The confirm button only navigates; the stored flag under "auth_is_sex" (default 1) decides
     * whether the saved user profile's sex field gates the application.
     */
    private void initListener() {
        binding.tvConfirm.setOnClickListener((v) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            // With flag 0, the saved "UserInfo" model must exist and have sex 2 to continue; a
            // missing model or any other value shows a notice dialog instead. Any nonzero flag,
            // including the default when nothing is stored, goes straight to the application page.
            int sex = (int) SpUtil.getInstance().getSharedPreference("auth_is_sex", 1);
            if (sex == 0) {
                ApiUserInfo userInfo = SpUtil.getInstance().getModel("UserInfo", ApiUserInfo.class);
                if (userInfo != null && userInfo.sex == 2) {//女性
                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
                } else {
                    DialogKnowUtil.showKnowDialog(getContext(), "暂时只支持小姐姐认证哦~", null);
                }
            } else {
                ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation();
            }
        });
    }

    /**
     * Only a ret of 1 with a non-null body changes the views; any other result leaves the screen
     * as it was.
     */
    private void checkIsAuth() {
        HttpApiAppUser.getMyAnchor(new HttpApiCallBack<MyAnchorVO>() {
            @Override
            public void onHttpRet(int ret, String msg, MyAnchorVO myAnchorVO) {
                if (ret == 1 && myAnchorVO != null) {
                    // Role 1 starts two independent requests, one for level progress and one for
                    // the task list, so both are reloaded on every resume.
                    if (myAnchorVO.role == 1) {//主播
                        binding.layoutNotAuth.setVisibility(View.GONE);
                        binding.layoutAnchorTask.setVisibility(View.VISIBLE);

                        getAnchorInformation();
                        getAnchorTaskList();
                    } else {
                        binding.layoutNotAuth.setVisibility(View.VISIBLE);
                        binding.layoutAnchorTask.setVisibility(View.GONE);

                        // Audit status 1 hides the confirm button while the review is pending.
                        // Status 2 shows the server's reason when one is given and relabels the
                        // button. Any other status only shows the button.
                        if (myAnchorVO.anchorAuditStatus == 1) {//待审核
                            binding.ivStatus.setImageResource(R.mipmap.icon_anchor_center_tip_ing);
                            binding.tvTitle.setText("审核中");
                            binding.tvInfo.setVisibility(View.VISIBLE);
                            binding.tvInfo.setText("预计1个工作日内审核完成～");
                            binding.tvConfirm.setVisibility(View.GONE);
                        } else if (myAnchorVO.anchorAuditStatus == 2) {//审核失败
                            binding.tvTitle.setText("您的审核未通过");
                            if (!TextUtils.isEmpty(myAnchorVO.anchorAuditReason)) {
                                binding.tvInfo.setVisibility(View.VISIBLE);
                                binding.tvInfo.setText(myAnchorVO.anchorAuditReason);
                            }
                            binding.tvConfirm.setVisibility(View.VISIBLE);
                            binding.tvConfirm.setText("重新认证");
                        } else {
                            binding.tvConfirm.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Passes 2 as the level-info argument, where the user fragment passes 1.
     */
    private void getAnchorInformation() {
        HttpApiAppUser.userLevelInfo(2, new HttpApiCallBack<ApiGradeReWarRe>() {
            @Override
            public void onHttpRet(int ret, String msg, ApiGradeReWarRe apiGradeReWarRe) {
                if (ret == 1 && apiGradeReWarRe != null) {
                    binding.tvAnchorTaskNowGrade.setText("LV" + apiGradeReWarRe.currLevel);
                    binding.tvAnchorTaskNextGradeValue.setText("升级LV" + apiGradeReWarRe.nextLevel + "还差" + apiGradeReWarRe.nextLevelEmpirical);

                    // The bar's width is the earned share of the container's current width, where
                    // earned is total minus remaining. For example, total 200, remaining 50 and a
                    // 400 px container give 150 / 200 × 400 = 300 px.
                    int width = binding.layoutAnchorTaskProgress.getWidth();
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.viewAnchorTaskProgress.getLayoutParams();
                    lp.width = (int) ((double) (apiGradeReWarRe.nextLevelTotalEmpirical - apiGradeReWarRe.nextLevelEmpirical) / apiGradeReWarRe.nextLevelTotalEmpirical * width);
                    binding.viewAnchorTaskProgress.setLayoutParams(lp);
                }
            }
        });
    }

    /**
     * Counts tasks with status 1 as done; five tasks with two at status 1 show "已完成 2/5", and an
     * empty list shows 0/0 and is still passed to the adapter.
     */
    private void getAnchorTaskList() {
        HttpApiAppUser.anchorTaskList(new HttpApiCallBackArr<TaskDto>() {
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

                    anchorTaskAdapter.setList(taskDtos);
                }
            }
        });
    }
}
