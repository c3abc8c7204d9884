/*
 * Hosts a team chat and that team's meetups in a ViewPager. initData reuses or creates the chat
 * fragment and applies the team and type from the arguments. It fetches the meetup fragment
 * through ARouter, then installs a FragmentPagerAdapter. With no meetup fragment the pager holds
 * one page, the chat. chooseChatFragment switches pages, and activity results are forwarded to the
 * chat fragment.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.FragmentTeamVpBinding;
import com.evrelin.module_msg.renshi.viewmodel.TeamVpViewModel;
import com.netease.nimlib.sdk.team.model.Team;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A team chat with a meetup history: two pages, the chat ("arguments": the chat's arguments,
 * "team", "type") and the team's meetups ("tid"); the screen's tabs switch them
 * (chooseChatFragment). Results of activities the chat started go to the chat.
 */
@Route(path = "/message/fragment_team_chat_meet")
public class TeamVpFragment extends BaseFragment<FragmentTeamVpBinding, TeamVpViewModel> {
    private TeamChatFragment chatFragment;
    private Fragment meetFragment;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_team_vp;
    }

    @Override
    public int initVariableId() {
        return BR.teamVpVM;
    }

    @Override
    public void initData() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // FragmentPagerAdapter tags its pages "android:switcher:" plus the pager id plus the item
        // id. After a recreation, page 0 is already in the child fragment manager and is reused,
        // so no second chat fragment is made.
        Fragment restoredChat = getChildFragmentManager().findFragmentByTag(
                "android:switcher:" + binding.viewPager.getId() + ":0");
        if (restoredChat instanceof TeamChatFragment) {
            chatFragment = (TeamChatFragment) restoredChat;
        } else {
            chatFragment = new TeamChatFragment();
            Bundle chatArgs = args.getBundle("arguments");
            // Arguments are set only on a new fragment; a restored one keeps its own.
            chatFragment.setArguments(chatArgs == null ? new Bundle() : chatArgs);
        }
        // Team, membership and type are set again on every initData, because they are plain fields
        // and a restored fragment has lost them.
        Team team = (Team) args.getSerializable("team");
        chatFragment.setTeam(team);
        if (team != null) {
            chatFragment.setCustomIsMyTeam(team.isMyTeam());
        }
        chatFragment.setCustomType(args.getInt("type"));
        chatFragment.setInit(true);
        // The ARouter result becomes page 1; when it is null the pager has a single page.
        meetFragment = (Fragment) ARouter.getInstance().build("/meetup/chat_activities_meet")
                .withString("tid", args.getString("tid")).navigation();
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Without a meetup fragment, every position maps to the chat.
                return position == 0 || meetFragment == null ? chatFragment : meetFragment;
            }

            @Override
            public int getCount() {
                return meetFragment == null ? 1 : 2;
            }
        });
    }

    /** Shows the chat (true) or the meetups (false). */
    public void chooseChatFragment(boolean chat) {
        if (binding != null && binding.viewPager.getAdapter() != null) {
            // Does nothing before the adapter is set. With only one page, ViewPager clamps item 1
            // to 0.
            binding.viewPager.setCurrentItem(chat ? 0 : 1, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded only while the chat is attached, so it is never handed results after it is
        // removed.
        if (chatFragment != null && chatFragment.isAdded()) {
            chatFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
