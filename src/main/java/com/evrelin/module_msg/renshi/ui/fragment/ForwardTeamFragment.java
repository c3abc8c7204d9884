/*
 * Shows one page of the forward-to-a-team screen, either recent team chats or the teams from
 * getKnowTeamList, and answers with the tapped team's id. initParam picks the mode. initData sets
 * up the matching adapter and observer and starts the load. Each result is copied into recents or
 * teams, and show() filters that copy by the view model's searchKey. Key changes call show() again
 * without reloading, and a tap ends the screen through ForwardResult.pick.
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
import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.FragmentRecentTeamBinding;
import com.evrelin.module_msg.renshi.adapter.ForwardTeamAdapter;
import com.evrelin.module_msg.renshi.adapter.RecentFriendTeamAdapter;
import com.evrelin.module_msg.renshi.viewmodel.RecentTeamViewModel;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One page of the "forward to a team" screen: the recent team chats (isRecent) or the teams I
 * manage, searchable by name. A tap picks that team for the screen's caller.
 */
@Route(path = "/message/fragment_forward_team")
public class ForwardTeamFragment extends BaseFragment<FragmentRecentTeamBinding, RecentTeamViewModel> {
    /**
     * Read once in initParam; false when no arguments were given, which selects the managed-team
     * list.
     */
    private boolean isRecent;
    private RecentFriendTeamAdapter recentAdapter;
    private ForwardTeamAdapter teamAdapter;
    /**
     * Unfiltered copies of the last load, refiltered by show() whenever the data or the key
     * changes.
     */
    private final List<RecentContact> recents = new ArrayList<>();
    private final List<MineTeamManagerBean.UserMemberGroupChatBean> teams = new ArrayList<>();

    @Override
    public void initParam() {
        isRecent = getArguments() != null && getArguments().getBoolean("isRecent", false);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recent_team;
    }

    @Override
    public int initVariableId() {
        return BR.recentTeamVM;
    }

    @Override
    public void initData() {
        binding.contactRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        if (isRecent) {
            recentAdapter = new RecentFriendTeamAdapter(getContext());
            // For a team chat the contact id is the team id, so both modes answer with a team id.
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
            teamAdapter = new ForwardTeamAdapter(getContext());
            // The tid of the managed team is the answer.
            teamAdapter.setItemClickListener(item -> ForwardResult.pick(getActivity(), item.getTid()));
            binding.contactRecyclerview.setAdapter(teamAdapter);
            viewModel.contactList.observe(getViewLifecycleOwner(), list -> {
                teams.clear();
                if (list != null) {
                    teams.addAll(list);
                }
                show();
            });
            viewModel.getKnowTeamList();
        }
        // Clearing the key both hides the clear button and restores the full list.
        viewModel.searchKey.observe(getViewLifecycleOwner(), key -> {
            viewModel.showClearSearch.setValue(!TextUtils.isEmpty(key));
            show();
        });
    }

    /** Shows the teams whose name holds the search key, or the empty notice. */
    private void show() {
        // A null key counts as empty and the key is trimmed, so "  club " searches for "club".
        String key = viewModel.searchKey.getValue() == null ? "" : viewModel.searchKey.getValue().trim();
        int count;
        if (isRecent) {
            List<RecentContact> shown = new ArrayList<>();
            for (RecentContact c : recents) {
                // The team name comes from the NIM UIKit team provider. When it has no Team for
                // the id, the id itself is matched instead: a chat with id "12345" then matches
                // key "123".
                Team t = NimUIKit.getTeamProvider().getTeamById(c.getContactId());
                String name = t == null ? c.getContactId() : t.getName();
                // The match is case-sensitive; a null name matches only the empty key.
                if (key.isEmpty() || (name != null && name.contains(key))) {
                    shown.add(c);
                }
            }
            recentAdapter.setKey(key);
            recentAdapter.updateMemberList(shown);
            count = shown.size();
        } else {
            List<MineTeamManagerBean.UserMemberGroupChatBean> shown = new ArrayList<>();
            for (MineTeamManagerBean.UserMemberGroupChatBean t : teams) {
                // Managed teams match on getTname; a null name shows only while the key is empty.
                if (key.isEmpty() || (t.getTname() != null && t.getTname().contains(key))) {
                    shown.add(t);
                }
            }
            teamAdapter.setKey(key);
            teamAdapter.updateTeams(shown);
            count = shown.size();
        }
        // The notice and the list swap together, so a search with no hits shows the notice.
        binding.tvTeamEmpty.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.ivEmptyHorn.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        binding.contactRecyclerview.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }
}
