/*
 * Shows a full-screen list of the team's current members, without the signed-in user. The list is
 * sorted by the first letter of each display name's pinyin and filtered by a search key. setTeamId
 * must be called before the view is created, since onViewCreated fetches the member list for that
 * id. Both the fetch result and each search-key change run show(), which rebuilds the visible list
 * from members. Tapping a member posts an AitPicked on the RxBus and dismisses the dialog.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.module_msg.renshi.adapter.KnowAitAZContactAdapter;
import com.netease.nim.uikit.BR;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.ait.selector.KnowAitContactSelectorViewModel;
import com.netease.nim.uikit.business.ait.selector.model.AitContactItem;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.databinding.ActivityKnowAitContactSelectorBinding;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Picks a member of the team (setTeamId before show) to mention with "@" in the team chat: the
 * other members A-Z, searchable by name. The pick is posted as an {@link AitPicked} for the chat
 * of that team, and the dialog closes.
 */
public class AitUserListDialogFragment extends DialogFragment {

    /** A member picked to be mentioned in the chat of team tid. */
    public static class AitPicked {
        /**
         * Lets a receiver ignore picks meant for another team's chat.
         */
        public final String tid;
        public final String account;
        /**
         * The member's team display name at the moment of the pick, which the chat writes after
         * the "@".
         */
        public final String name;

        public AitPicked(String tid, String account, String name) {
            this.tid = tid;
            this.account = account;
            this.name = name;
        }
    }

    private String teamId;
    private ActivityKnowAitContactSelectorBinding binding;
    private KnowAitContactSelectorViewModel viewModel;
    private KnowAitAZContactAdapter adapter;
    /**
     * All eligible members in letter order; the unfiltered source that show() filters on every
     * call.
     */
    private final List<AZItemEntity<AitContactItem>> members = new ArrayList<>();

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityKnowAitContactSelectorBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(KnowAitContactSelectorViewModel.class);
        binding.setVariable(BR.knowAitVM, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here because it exists only once the dialog has been made;
        // MATCH_PARENT both ways fills the screen.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rlBack.setOnClickListener(v -> dismiss());
        adapter = new KnowAitAZContactAdapter(getContext());
        adapter.setListener(new KnowAitAZContactAdapter.OnItemClickListener() {
            @Override
            public void onAllMemberClicked(AitContactItem item) {
            }

            @Override
            public void onMemberClicked(AitContactItem item) {
                // Member rows carry a TeamMember as their model; the cast relies on the entities
                // built in the fetch callback below.
                TeamMember member = (TeamMember) item.getModel();
                RxBus.getDefault().post(new AitPicked(member.getTid(), member.getAccount(),
                        TeamHelper.getTeamMemberDisplayName(member.getTid(), member.getAccount())));
                dismiss();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        viewModel.searchKey.observe(getViewLifecycleOwner(), key -> show());
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, (success, result, code) -> {
            // Cleared before success is checked, so a failed fetch shows an empty list rather than
            // an old one.
            members.clear();
            if (success && result != null) {
                for (TeamMember m : result) {
                    // Skips members who have left the team and the signed-in user, who cannot
                    // mention themselves.
                    if (m.isInTeam() && !TextUtils.equals(m.getAccount(), NimUIKit.getAccount())) {
                        AZItemEntity<AitContactItem> entity = new AZItemEntity<>();
                        entity.setValue(new AitContactItem<>(m));
                        String name = TeamHelper.getTeamMemberDisplayName(m.getTid(), m.getAccount());
                        // The section letter is the first pinyin character, upper-cased: pinyin
                        // "zhangsan" gives "Z". An empty name, an empty pinyin or a first
                        // character outside A–Z, such as a digit, gives "#".
                        String pinyin = TextUtils.isEmpty(name) ? "#" : PinyinUtils.getPingYin(name);
                        String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                        entity.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
                        members.add(entity);
                    }
                }
                // Sorted once here; show() keeps this order when it filters.
                Collections.sort(members, new LettersComparator());
            }
            show();
        });
    }

    private void show() {
        // Returns quietly for any call made before onViewCreated has made the adapter.
        if (adapter == null) {
            return;
        }
        // A null key counts as empty and shows everyone. Matching is a case-insensitive substring
        // test on the display name, so the key "an" keeps "Ann" and "Dan".
        String key = viewModel.searchKey.getValue() == null ? "" : viewModel.searchKey.getValue().trim();
        List<AZItemEntity<AitContactItem>> shown = new ArrayList<>();
        for (AZItemEntity<AitContactItem> e : members) {
            TeamMember m = (TeamMember) e.getValue().getModel();
            String name = TeamHelper.getTeamMemberDisplayName(m.getTid(), m.getAccount());
            if (key.isEmpty() || (name != null && name.toLowerCase().contains(key.toLowerCase()))) {
                shown.add(e);
            }
        }
        adapter.setKey(key);
        adapter.setDataList(shown);
    }
}
