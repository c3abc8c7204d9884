/*
 * Shows one tab of the user's teams from data the parent screen pushes in. setTeamData only stores
 * a copy. showData or showEmpty sets the mode and calls render(), which draws the adapter and
 * visibilities. render() does nothing until initData has built the view and adapter, and initData
 * calls it itself, so data pushed earlier still shows once the view exists.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.lib_common.network.entity.msg.MineTeamManagerBean;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.FragmentMineTeamBinding;
import com.evrelin.module_msg.renshi.adapter.MineTeamAdapter;
import com.evrelin.module_msg.renshi.viewmodel.MineTeamViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One tab of "my teams" (joined or managed): the teams the screen hands over (setTeamData, then
 * showData) or an empty notice (showEmpty). What is handed over before the view exists is shown
 * once it does.
 */
@Route(path = "/message/mime_team_fragment")
public class MineTeamFragment extends BaseFragment<FragmentMineTeamBinding, MineTeamViewModel> {
    private MineTeamAdapter adapter;
    /**
     * The copy from setTeamData, drawn only when showData or initData calls render().
     */
    private final List<MineTeamManagerBean.UserMemberGroupChatBean> teams = new ArrayList<>();
    /**
     * Kept from the last showEmpty; showData leaves it as it is.
     */
    private String emptyText;
    /**
     * False until showEmpty; it picks between the team list and the notice.
     */
    private boolean empty;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_team;
    }

    @Override
    public int initVariableId() {
        return BR.mimeTeamFragmentVM;
    }

    @Override
    public void initData() {
        adapter = new MineTeamAdapter(getContext());
        binding.rvTeam.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvTeam.setAdapter(adapter);
        render();
    }

    /**
     * Stores only; call showData (or showEmpty) afterwards to redraw.
     */
    public void setTeamData(List<MineTeamManagerBean.UserMemberGroupChatBean> list) {
        teams.clear();
        if (list != null) {
            teams.addAll(list);
        }
    }

    public void showData() {
        empty = false;
        render();
    }

    public void showEmpty(String text) {
        empty = true;
        emptyText = text;
        render();
    }

    private void render() {
        // Skips drawing before the view exists or after it is gone; initData calls render() again
        // later.
        if (binding == null || adapter == null || getView() == null) {
            return;
        }
        // A fresh list each time, so the adapter never holds the teams field itself.
        adapter.updateTeams(empty ? new ArrayList<>() : new ArrayList<>(teams));
        binding.rvTeam.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.ivEmptyHorn.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvTeamEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // A null text keeps the layout's default notice text.
        if (emptyText != null) {
            binding.tvTeamEmpty.setText(emptyText);
        }
    }
}
