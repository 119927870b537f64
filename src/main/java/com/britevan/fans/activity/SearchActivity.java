/*
 * Screen with a search box and a result list. A tap on the search button trims the text, checks
 * that it is a valid number and calls getUserInfo2. The reply's userInfo is copied into a LiveBean
 * so SearchAdapter can show it as a row. The empty tip is shown whenever the resulting list is
 * empty, and each search replaces the previous result.
 */
package com.britevan.fans.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.base.http.HttpApiCallBack;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfo2VO;
import com.britevan.fans.R;
import com.britevan.fans.adapter.SearchAdapter;
import com.britevan.fans.databinding.ActivitySearchBinding;
import com.britevan.fans.viewmodel.SearchViewModel;
import com.britevan.util.utils.CheckDoubleClick;
import com.britevan.util.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a user by id. The app's one user lookup is getUserInfo2, so a search is a number and
 * finds at most one user; the row opens the room when the user is live, else the home page.
 */
@Route(path = "/KlcFans/SearchActivity")
public class SearchActivity extends BaseMVVMActivity<ActivitySearchBinding, SearchViewModel> {
    /**
     * Created in initData; each search that reaches the server reloads it with zero or one row.
     */
    private SearchAdapter searchAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {
        setTitle("搜索");
        searchAdapter = new SearchAdapter(this);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rvSearch.setAdapter(searchAdapter);
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes too soon after the last one, so one press does not send
                // two lookups.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // trim drops surrounding spaces, so " 123 " searches 123.
                search(binding.etSearch.getText().toString().trim());
            }
        });
    }

    private void search(String key) {
        // Only digits make a user id; anything else is not searched.
        if (TextUtils.isEmpty(key) || !TextUtils.isDigitsOnly(key)) {
            // Empty or non-digit input leaves the previous result and tip on screen unchanged.
            return;
        }
        long uid;
        // isDigitsOnly lets through numbers too large for a long, so parseLong can still fail.
        // Example: 9223372036854775808 is all digits but one past Long.MAX_VALUE, so it returns
        // here without a toast.
        try {
            uid = Long.parseLong(key);
        } catch (NumberFormatException e) {
            return;
        }
        HttpApiAppUser.getUserInfo2(uid, new HttpApiCallBack<UserInfo2VO>() {
            @Override
            public void onHttpRet(int code, String msg, UserInfo2VO info) {
                List<LiveBean> list = new ArrayList<>();
                // A successful reply without userInfo gives an empty list and shows the tip with
                // no toast; only a failure code shows the server message.
                if (code == 1 && info != null && info.userInfo != null) {
                    list.add(toLiveBean(info.userInfo));
                } else if (code != 1) {
                    ToastUtil.show(msg);
                }
                // The list is loaded even after a failure, so the previous result is always
                // cleared.
                searchAdapter.load(list);
                binding.tvTip.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Copies the fields the row needs. The grade image values go into the level fields, and roomId
     * and liveType carry the user's room to the row.
     */
    private LiveBean toLiveBean(ApiUserInfo userInfo) {
        LiveBean bean = new LiveBean();
        bean.uid = userInfo.userId;
        bean.nickname = userInfo.username;
        bean.avatar = userInfo.avatar;
        bean.signature = userInfo.signature;
        bean.sex = userInfo.sex;
        bean.age = userInfo.age;
        bean.anchorLevel = userInfo.anchorGradeImg;
        bean.userLevel = userInfo.userGradeImg;
        bean.roomId = userInfo.roomId;
        bean.liveType = userInfo.liveType;
        return bean;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
