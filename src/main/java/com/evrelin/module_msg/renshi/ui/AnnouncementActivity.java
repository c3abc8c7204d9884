/*
 * Shows a team's announcement and, for the owner, a top-bar button that toggles between starting
 * an edit and saving it. The button does not act directly: it posts an AnnouncementEvent on the
 * shared RxBus, and the subscription made in initParam handles it, so the subscription must exist
 * before any tap; it is removed in onDestroy. Event 2, posted while enableEdit is true, sets it to
 * false, which relabels the button 完成 and opens the keyboard. Event 1, posted while it is false,
 * saves the current text through the view model.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityAnnouncementBinding;
import com.evrelin.module_msg.renshi.event.AnnouncementEvent;
import com.evrelin.module_msg.renshi.viewmodel.AnnouncementViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AnnouncementActivity extends BaseActivity<ActivityAnnouncementBinding, AnnouncementViewModel> {
    private static final String TAG = "AnnouncementActivity";
    /**
     * Values of type: OWNER shows the right button, NORMAL hides it, and any other value leaves
     * its default visibility.
     */
    public static final int OWNER = 1;
    public static final int NORMAL = 2;
    @Autowired
    public int type;
    @Autowired
    public String teamId;
    @Autowired
    public String announcement;

    private Context mContext;
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_announcement;
    }

    @Override
    public int initVariableId() {
        return BR.announcementVM;
    }

    public void registerRxbus() {
        // Receives every AnnouncementEvent posted on the default RxBus, not only those from this
        // screen's button.
        mSubscription = RxBus.getDefault().toObservable(AnnouncementEvent.class).subscribe(new Consumer<AnnouncementEvent>() {
            @Override
            public void accept(AnnouncementEvent announcementEvent) throws Exception {
                if (announcementEvent.getType() == 1) {
                    // A null or empty announcement is saved as an empty string.
                    if (TextUtils.isEmpty(viewModel.announcement.getValue())) {
                        viewModel.modifyAnnounce(teamId, "");
                    } else {
                        viewModel.modifyAnnounce(teamId, viewModel.announcement.getValue());
                    }
                }
                if (announcementEvent.getType() == 2) {
                   // Places the cursor after the length of the announcement from launch, not after
                   // the current text.
                   if (!TextUtils.isEmpty(announcement)) {
                       binding.editAnnouncement.setSelection(announcement.length());
                   }
                    viewModel.enableEdit.setValue(false);
                }
            }
        });
        //将订阅关系添加到容器
        RxSubscriptions.add(mSubscription);
    }

    public void removeRxbus() {
        //RxBus解除订阅
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
        registerRxbus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription, so events posted after destroy no longer reach this view
        // model.
        removeRxbus();
    }

    @Override
    public void initData() {
        mContext = this;
        initTopbar();
        initAnnouncement();
    }

    private void initAnnouncement() {
        switch (type) {
            case OWNER: {
                binding.topBar.setRightVisible(true);
                break;
            }
            case NORMAL:
                binding.topBar.setRightVisible(false);
                break;
        }
        // enableEdit starts true, so the first tap posts event 2 and begins editing.
        viewModel.enableEdit.setValue(true);
        viewModel.announcement.setValue(announcement);
    }

    private void initTopbar() {
        StatusBar.fitSystemBar(this);
        //设置状态栏高度
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener(v -> {
            finish();
        });
        binding.topBar.setTitle("群组公告");
        binding.topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.enableEdit.getValue()) {
                    RxBus.getDefault().post(new AnnouncementEvent(2));
                } else {
                    RxBus.getDefault().post(new AnnouncementEvent(1));
                }
            }
        });
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        viewModel.enableEdit.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.topBar.setRightText("编辑");
                } else {
                    binding.topBar.setRightText("完成");
                    KeyboardUtils.showKeyboard(binding.editAnnouncement);
                }
            }
        });
    }
}
