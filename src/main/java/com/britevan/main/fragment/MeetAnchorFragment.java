/*
 * Shows three lists of users from a single meetAnchor request: matching users and invite requests
 * in horizontal lists, and unanswered calls in a vertical list. Each list has a paired TextView
 * that is shown in its place when its data is null or empty. initView builds the views, adapters
 * and pull-to-refresh listener. initData and every pull-to-refresh then run the same request,
 * whose callback updates all three sections together. The callback uses views and adapters that
 * only initView assigns, so it depends on initView having run first.
 */
package com.britevan.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.busooolive.httpApi.HttpApiOOOLive;
import com.britevan.libuser.model.OOOMeetAnchor;
import com.britevan.main.R;
import com.britevan.main.adapter.MeetAnchorAdapter;
import com.britevan.main.adapter.MissCallAdapter;
import com.britevan.util.view.ItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MeetAnchorFragment  extends BaseFragment {

    public MeetAnchorFragment() {
    }

    /**
     * Sets the flag that initView reads once, so it only has an effect when passed before the view
     * is built.
     */
    public MeetAnchorFragment(boolean showTitle) {
        this.showTitle = showTitle;
    }

    TextView tvMissCall;
    TextView tvMatch;
    TextView tvInviteCall;
    RecyclerView recyclerViewMatch;
    RecyclerView recyclerViewInvite;
    RecyclerView recyclerViewMiss;
    private MeetAnchorAdapter matchingUserAdapter;
    private MeetAnchorAdapter reqUserAdapter;
    private MissCallAdapter missCallAdapter;
    private RefreshLayout refreshLayout;
    private boolean showTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meet_anchor;
    }

    @Override
    protected void initView() {
        // The title view comes from the message module's resources. It is only ever made visible
        // here; otherwise it keeps whatever visibility the layout gives it.
        if(showTitle){
            mParentView.findViewById(com.britevan.message.R.id.layoutSvPointTitle).setVisibility(View.VISIBLE);
        }
        refreshLayout = mParentView.findViewById(R.id.refreshLayout);
        tvMissCall = mParentView.findViewById(R.id.tv_miss_call);
        tvMatch = mParentView.findViewById(R.id.tv_match);
        tvInviteCall = mParentView.findViewById(R.id.tv_invite_call);
        recyclerViewMatch = mParentView.findViewById(R.id.recyclerView_match);
        recyclerViewMatch.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        matchingUserAdapter = new MeetAnchorAdapter(getContext());
        // Both horizontal lists use the same adapter class and differ only in this flag: true for
        // matching users, false for invite requests.
        matchingUserAdapter.setStateVisibility(true);
        recyclerViewMatch.setAdapter(matchingUserAdapter);
        recyclerViewMatch.addItemDecoration(new ItemDecoration(getContext(), 0, 10, 0));

        recyclerViewInvite = mParentView.findViewById(R.id.recyclerView_invite_call);
        recyclerViewInvite.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        reqUserAdapter = new MeetAnchorAdapter(getContext());
        reqUserAdapter.setStateVisibility(false);
        recyclerViewInvite.setAdapter(reqUserAdapter);
        recyclerViewInvite.addItemDecoration(new ItemDecoration(getContext(), 0, 10, 0));

        recyclerViewMiss = mParentView.findViewById(R.id.recyclerView_miss_call);
        recyclerViewMiss.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        missCallAdapter = new MissCallAdapter(getContext());
        recyclerViewMiss.setAdapter(missCallAdapter);
        recyclerViewMiss.addItemDecoration(new ItemDecoration(getContext(), 0, 0, 5));

        // Pull-to-refresh reruns the same request as initData, so a refresh reloads all three
        // sections at once.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMeetAnchor();
            }
        });
    }

    @Override
    protected void initData() {
        getMeetAnchor();
    }

    private void getMeetAnchor(){

        HttpApiOOOLive.meetAnchor(new HttpApiCallBack<OOOMeetAnchor>(){
            @Override
            public void onHttpRet(int code, String msg, OOOMeetAnchor matchingUserModel) {
                // The refresh indicator is stopped before the result is checked, so it also stops
                // on an error or an empty body.
                refreshLayout.finishRefresh();
                // On any code other than 1, or a null body, nothing else changes, and the sections
                // keep their previous content.
                if(code==1 && matchingUserModel != null){
                    // A null list and an empty list are handled the same way. The placeholder is
                    // shown and the list is hidden, but the adapter keeps its old items, so they
                    // reappear the next time the list becomes visible until setList replaces them.
                    if(matchingUserModel.matchingUserList==null || matchingUserModel.matchingUserList.isEmpty()){
                        tvMatch.setVisibility(View.VISIBLE);
                        recyclerViewMatch.setVisibility(View.GONE);
                    } else {
                        tvMatch.setVisibility(View.GONE);
                        recyclerViewMatch.setVisibility(View.VISIBLE);
                        matchingUserAdapter.setList(matchingUserModel.matchingUserList);
                    }

                    // Same rule as above for the invite-request section.
                    if(matchingUserModel.reqUserList==null || matchingUserModel.reqUserList.isEmpty()){
                        tvInviteCall.setVisibility(View.VISIBLE);
                        recyclerViewInvite.setVisibility(View.GONE);
                    }else {
                        tvInviteCall.setVisibility(View.GONE);
                        recyclerViewInvite.setVisibility(View.VISIBLE);
                        reqUserAdapter.setList(matchingUserModel.reqUserList);
                    }

                    // Same rule as above for the unanswered-call section, which is backed by the
                    // vertical list.
                    if(matchingUserModel.noAnswerUserList==null || matchingUserModel.noAnswerUserList.isEmpty()){
                        tvMissCall.setVisibility(View.VISIBLE);
                        recyclerViewMiss.setVisibility(View.GONE);
                    }else {
                        tvMissCall.setVisibility(View.GONE);
                        recyclerViewMiss.setVisibility(View.VISIBLE);
                        missCallAdapter.setList(matchingUserModel.noAnswerUserList);
                    }
                }
            }
        });
    }
}
