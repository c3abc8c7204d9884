/*
 * Shows one page of the forward-to-a-friend screen, either recent one-to-one chats or the full
 * friend list, and answers with the tapped account. initParam reads the mode, then initData wires
 * the matching adapter, observes the matching LiveData of the view model and starts the load. Each
 * load result is copied into recents or friends, and show() refilters that copy against the view
 * model's searchKey. show() runs again on every key change, so the search never reloads. A tap in
 * either mode goes through ForwardResult.pick, which closes the hosting activity.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.FragmentRecentContactBinding;
import com.evrelin.module_msg.renshi.adapter.RecentFriendTeamAdapter;
import com.evrelin.module_msg.renshi.adapter.SelectFriendContactAdapter;
import com.evrelin.module_msg.renshi.viewmodel.RecentContactViewModel;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One page of the "forward to a friend" screen: the recent one-to-one chats (isRecent) or all my
 * friends, searchable by name. A tap picks that friend for the screen's caller.
 */
@Route(path = "/message/fragment_forward_friend")
public class ForwardFriendFragment extends BaseFragment<FragmentRecentContactBinding, RecentContactViewModel> {
    /**
     * Fixed in initParam, before initData runs; it is false when there are no arguments, which
     * selects the friend list.
     */
    private boolean isRecent;
    private RecentFriendTeamAdapter recentAdapter;
    private SelectFriendContactAdapter friendAdapter;
    /**
     * The unfiltered result of the last load, kept so show() can refilter on every key change;
     * show() always hands the adapter a new list, never this one.
     */
    private final List<RecentContact> recents = new ArrayList<>();
    private final List<ContactUserInfo> friends = new ArrayList<>();

    @Override
    public void initParam() {
        isRecent = getArguments() != null && getArguments().getBoolean("isRecent", false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recent_contact;
    }

    @Override
    public int initVariableId() {
        return BR.recentContactVM;
    }

    @Override
    public void initData() {
        binding.contactRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        if (isRecent) {
            recentAdapter = new RecentFriendTeamAdapter(getContext());
            // The recent chat's contact id is the answer; ForwardResult.pick does nothing once the
            // fragment is detached and getActivity() is null.
            recentAdapter.setItemClickListener(contact -> ForwardResult.pick(getActivity(), contact.getContactId()));
            binding.contactRecyclerview.setAdapter(recentAdapter);
            viewModel.recentList.observe(getViewLifecycleOwner(), list -> {
                recents.clear();
                if (list != null) {
                    recents.addAll(list);
                }
                show();
            });
            viewModel.getRecentContactList();
        } else {
            friendAdapter = new SelectFriendContactAdapter(getContext());
            friendAdapter.setForward(true);
            friendAdapter.setType(5);
            // Only selectedAccount answers the caller; changeSelected has an empty body here.
            friendAdapter.setChangeSelectedStateListener(new SelectFriendContactAdapter.OnChangeSelectedStateListener() {
                @Override
                public void changeSelected(int position, boolean selected, ContactUserInfo s) {
                }

                @Override
                public void selectedAccount(String account) {
                    ForwardResult.pick(getActivity(), account);
                }
            });
            binding.contactRecyclerview.setAdapter(friendAdapter);
            // The observer is tied to the view's lifecycle, so a recreated view registers anew
            // without the old one firing.
            viewModel.contactList.observe(getViewLifecycleOwner(), list -> {
                friends.clear();
                if (list != null) {
                    friends.addAll(list);
                }
                show();
            });
            viewModel.getFriendList(1, 999);
        }
        // Fires for cleared keys too, so clearing both hides the clear button and brings back the
        // whole list.
        viewModel.searchKey.observe(getViewLifecycleOwner(), key -> {
            viewModel.showClearSearch.setValue(!TextUtils.isEmpty(key));
            show();
        });
    }

    /** Shows the entries whose name holds the search key, or the empty notice. */
    private void show() {
        // A null key counts as empty, which shows everything. The key is trimmed, so "  Li "
        // searches for "Li".
        String key = viewModel.searchKey.getValue() == null ? "" : viewModel.searchKey.getValue().trim();
        int count;
        if (isRecent) {
            List<RecentContact> shown = new ArrayList<>();
            for (RecentContact c : recents) {
                // Recent chats match on UserInfoHelper's display name for the contact id. A null
                // name passes only while the key is empty.
                String name = UserInfoHelper.getUserDisplayName(c.getContactId());
                // String.contains is case-sensitive: "Li" matches "Lily" but not "lily".
                if (key.isEmpty() || (name != null && name.contains(key))) {
                    shown.add(c);
                }
            }
            recentAdapter.setKey(key);
            recentAdapter.updateMemberList(shown);
            count = shown.size();
        } else {
            List<AZItemEntity<ContactUserInfo>> shown = new ArrayList<>();
            for (ContactUserInfo f : friends) {
                // A non-empty remark replaces the nickname for matching. With remark "Boss" and
                // nickname "Wang Lei", the key "Wang" does not match.
                String name = TextUtils.isEmpty(f.getNicknameMarks()) ? f.getNickname() : f.getNicknameMarks();
                if (key.isEmpty() || (name != null && name.contains(key))) {
                    AZItemEntity<ContactUserInfo> item = new AZItemEntity<>();
                    item.setValue(f);
                    // Every filtered friend gets the same sort letter "#".
                    item.setSortLetters("#");
                    shown.add(item);
                }
            }
            friendAdapter.setKey(key);
            friendAdapter.setDataList(shown);
            // setDataList alone is followed by refresh here; both calls are needed before the new
            // list shows.
            friendAdapter.refresh();
            count = shown.size();
        }
        // The empty notice and the list always swap together, so exactly one of them is visible.
        binding.tvTeamEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.ivEmptyHorn.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.contactRecyclerview.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
