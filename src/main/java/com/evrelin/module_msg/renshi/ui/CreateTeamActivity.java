/*
 * Builds the team-creation screen from three pieces of shared state: the sorted contact list, the
 * set of picked friends, and the view model's text fields. contactList from the view model is
 * converted by tidy into letter-tagged items. The searchKey observer shows either that full list
 * or the filtered result of search. Each pick or unpick from the contact adapter updates
 * `selected`, redraws the avatar strip and re-runs refreshFinishStatus. The team name does the
 * same when it changes. An RxBus subscription opened in initData and closed in onDestroy waits for
 * the server's answer.
 */
package com.evrelin.module_msg.renshi.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.AZItemEntity;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.base.ContactUserInfo;
import com.evrelin.lib_common.utils.PinyinUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.widget.azlist.LettersComparator;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityCreateTeamBinding;
import com.evrelin.module_msg.renshi.adapter.PortraitListAdapter;
import com.evrelin.module_msg.renshi.adapter.SelectFriendContactAdapter;
import com.evrelin.module_msg.renshi.event.SelectFriendEvent;
import com.evrelin.module_msg.renshi.ui.session.KnowTeamChatActivity;
import com.evrelin.module_msg.renshi.viewmodel.CreateTeamViewModel;
import com.evrelin.module_msg.session.SessionHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * Creates a team: a name, whether anyone may join without approval, and friends picked from the
 * A-Z list (searchable). "完成" asks the server for the team; once it exists its chat opens with the
 * share prompt. bindActUser 1 creates the team of my activities account instead.
 */
@Route(path = "/message/create_team")
public class CreateTeamActivity extends BaseActivity<ActivityCreateTeamBinding, CreateTeamViewModel> {
    /**
     * Filled by ARouter's inject in initParam. initData only tests it for the value 1; any other
     * value leaves isBindActUser false.
     */
    @Autowired
    public int bindActUser;

    private SelectFriendContactAdapter contactAdapter;
    private PortraitListAdapter<ContactUserInfo> selectedAdapter;
    /**
     * The full sorted contact list. It is refilled in place from contactList, and it is the source
     * that search filters.
     */
    private final List<AZItemEntity<ContactUserInfo>> contactItems = new ArrayList<>();
    /**
     * The one list of picked friends. The same object is given to viewModel.selectedList, to
     * contactAdapter.setSelected and to selectedAdapter, and is only changed in place, so all of
     * them read the current picks.
     */
    private final ArrayList<ContactUserInfo> selected = new ArrayList<>();
    private Disposable mSubscription;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_create_team;
    }

    @Override
    public int initVariableId() {
        return BR.createTeamVM;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setTitle("创建群聊");
        binding.topBar.setLeftClickListener(v -> finish());
        viewModel.isBindActUser.setValue(bindActUser == 1);
        viewModel.selectedList.setValue(selected);
        // Both adapters must exist before the observers below, because those observers call
        // contactAdapter, and changeSelected calls selectedAdapter.
        initLists();
        viewModel.teamName.observe(this, s -> refreshFinishStatus());
        // A null or empty key shows the whole list; any other key shows the case-insensitive
        // matches. The picks are handed to the adapter again so that checked rows stay checked
        // after the list is swapped.
        viewModel.searchKey.observe(this, s -> {
            viewModel.showClearSearch.setValue(!TextUtils.isEmpty(s));
            contactAdapter.setKey(s == null ? "" : s);
            contactAdapter.setDataList(TextUtils.isEmpty(s) ? contactItems : search(s));
            contactAdapter.setSelected(selected);
            contactAdapter.refresh();
        });
        // A null list empties the contacts. Otherwise the new list is tidied and sorted before it
        // replaces the old items.
        viewModel.contactList.observe(this, list -> {
            contactItems.clear();
            if (list != null) {
                contactItems.addAll(tidy(list));
            }
            contactAdapter.setDataList(contactItems);
            contactAdapter.setSelected(selected);
            contactAdapter.refresh();
        });
        // 666: the server made the team; its chat opens and offers to share it.
        mSubscription = RxBus.getDefault().toObservable(SelectFriendEvent.class).subscribe(event -> {
            if (event.getType() == 666 && !TextUtils.isEmpty(event.getMessage())) {
                KnowTeamChatActivity.startFromCreateTeam(this, event.getMessage(),
                        SessionHelper.getTeamCustomization(event.getMessage()), null, null,
                        event.getTeamPhoto(), event.getTeamName(), event.getQrCode());
            }
        });
        // Registered so that onDestroy can remove the same Disposable.
        RxSubscriptions.add(mSubscription);
        // With nothing picked yet, this sets the button to disabled with the plain label "完成".
        refreshFinishStatus();
        viewModel.getFriendList(1, 999);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription so that later events no longer reach a destroyed activity.
        RxSubscriptions.remove(mSubscription);
    }

    private void initLists() {
        binding.contactRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new SelectFriendContactAdapter(this);
        contactAdapter.setType(SelectFriendActivity.TYPE_CREATE_TEAM);
        contactAdapter.setChangeSelectedStateListener(new SelectFriendContactAdapter.OnChangeSelectedStateListener() {
            @Override
            public void changeSelected(int position, boolean isSelected, ContactUserInfo info) {
                if (isSelected) {
                    boolean present = false;
                    for (ContactUserInfo c : selected) {
                        present |= c.getUserId() == info.getUserId();
                    }
                    if (!present) {
                        selected.add(info);
                    }
                } else {
                    // An explicit Iterator is used so that entries can be removed during the loop,
                    // which a for-each loop would not allow.
                    Iterator<ContactUserInfo> it = selected.iterator();
                    while (it.hasNext()) {
                        if (it.next().getUserId() == info.getUserId()) {
                            it.remove();
                        }
                    }
                }
                selectedAdapter.setmData(selected);
                selectedAdapter.refresh();
                refreshFinishStatus();
            }

            @Override
            public void selectedAccount(String account) {
            }
        });
        binding.contactRecyclerview.setAdapter(contactAdapter);
        // The picked friends appear as a horizontal strip of portraits.
        binding.selectedRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectedAdapter = new PortraitListAdapter<>(this, PortraitListAdapter.AddressBook);
        binding.selectedRecyclerview.setAdapter(selectedAdapter);
    }

    /** "完成(n)" looks enabled with a name and at least one friend picked. */
    private void refreshFinishStatus() {
        // The isEmpty check runs before trim, so a null name is never trimmed. A name of only
        // spaces, such as "  ", trims to "" and keeps the button disabled.
        boolean able = !selected.isEmpty() && !TextUtils.isEmpty(viewModel.teamName.getValue())
                && !TextUtils.isEmpty(viewModel.teamName.getValue().trim());
        viewModel.finishIsAble.setValue(able);
        // For example, three picked friends give the label "完成(3)".
        viewModel.selectedNumber.setValue(selected.isEmpty() ? "完成" : "完成(" + selected.size() + ")");
    }

    /**
     * Matching uses the remark name when one is set and the nickname otherwise. It is a
     * case-insensitive substring test, so the key "li" matches "Li Lei". Items without a name are
     * skipped, and matches keep their sorted order.
     */
    private List<AZItemEntity<ContactUserInfo>> search(String key) {
        List<AZItemEntity<ContactUserInfo>> out = new ArrayList<>();
        for (AZItemEntity<ContactUserInfo> item : contactItems) {
            String name = TextUtils.isEmpty(item.getValue().getNicknameMarks()) ? item.getValue().getNickname() : item.getValue().getNicknameMarks();
            if (name != null && name.toLowerCase().contains(key.toLowerCase())) {
                out.add(item);
            }
        }
        return out;
    }

    /**
     * Each contact is tagged with the upper-cased first letter of the pinyin of its display name.
     * A missing name or pinyin gives "#", and so does any first character outside A-Z, such as
     * "8". The tagged list is then ordered with LettersComparator.
     */
    private List<AZItemEntity<ContactUserInfo>> tidy(List<ContactUserInfo> list) {
        List<AZItemEntity<ContactUserInfo>> out = new ArrayList<>();
        for (ContactUserInfo info : list) {
            AZItemEntity<ContactUserInfo> item = new AZItemEntity<>();
            item.setValue(info);
            String name = TextUtils.isEmpty(info.getNicknameMarks()) ? info.getNickname() : info.getNicknameMarks();
            String pinyin = TextUtils.isEmpty(name) ? "#" : PinyinUtils.getPingYin(name);
            String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
            item.setSortLetters(letter.matches("[A-Z]") ? letter : "#");
            out.add(item);
        }
        Collections.sort(out, new LettersComparator());
        return out;
    }
}
