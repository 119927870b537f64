/*
 * Lists a room's viewers in a vertical RecyclerView and, on a tap, sends that viewer's userId
 * under LiveConstants.Information through the LiveBundle singleton. The list arrives through the
 * two-argument constructor and is written into the saved state as a serializable ArrayList, then
 * read back in onCreate. onCreateView binds whichever list the page ended up with, so a page built
 * fresh and a page restored by the system show the same viewers.
 */
package com.britevan.livecommon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.britevan.base.config.LiveConstants;
import com.britevan.base.listener.OnItemClickListener;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.model.ApiUserBasicInfo;
import com.britevan.livecommon.adapter.WatchNumberAdapter;
import com.britevan.livecommon.databinding.WatchNumberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线观众席: the viewers the room has; a tap asks the room for the viewer's information.
 */
public class WatchNumberFragment extends Fragment {
    private List<ApiUserBasicInfo> userList = new ArrayList<>();

    public WatchNumberFragment() {
    }

    /**
     * @param roomType the room's live type; the viewers are listed alike for every type
     */
    public WatchNumberFragment(int roomType, List<ApiUserBasicInfo> userList) {
        // A null list keeps the empty ArrayList from the field, so the adapter later gets an empty
        // list rather than null.
        if (userList != null) {
            this.userList = userList;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores is built with no arguments: its values come back here.
        if (savedInstanceState != null) {
            userList = (List<ApiUserBasicInfo>) savedInstanceState.getSerializable("userList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copied into a new ArrayList because putSerializable needs a Serializable and a caller's
        // List need not be one; onCreate casts this copy back.
        outState.putSerializable("userList", new ArrayList<>(userList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WatchNumberBinding binding = WatchNumberBinding.inflate(inflater, container, false);
        binding.rvWatch.setLayoutManager(new LinearLayoutManager(getContext()));
        WatchNumberAdapter adapter = new WatchNumberAdapter(getContext());
        binding.rvWatch.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ApiUserBasicInfo>() {
            @Override
            public void onItemClick(int position, ApiUserBasicInfo item) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.Information, item.userId);
            }
        });
        adapter.setList(userList);
        return binding.getRoot();
    }
}
