/*
 * Screen for sending a friend request with labels and a remark name. initData takes the
 * router-injected extras and builds the applicant's ApplyInfoRes, either from the nickname alone
 * when friend_id is 0 or by parsing the info JSON. The top bar's right button passes that object,
 * with friend_id, selectedList and inviteCode, to the view model's applyPass. Two sources share
 * labelList: the view model's labelList LiveData replaces it, and RxBus events of type 1 append a
 * custom label. RxBus events of type 2 move the remark input's caret to the end and show the
 * keyboard.
 */
package com.evrelin.module_msg.renshi.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.flowlayout.BaseTagsAdapter;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.meetup.ApplyInfoRes;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.KeyboardUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.ActivityAddFriendVerifyBinding;
import com.evrelin.module_msg.renshi.event.AddFriendVerifyEvent;
import com.evrelin.module_msg.renshi.viewmodel.AddFriendVerifyViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddFriendVerifyActivity extends BaseActivity<ActivityAddFriendVerifyBinding, AddFriendVerifyViewModel> {

    private static final String TAG = "AddFriendVerifyActivity";
    public String inviteCode;
    public String info;
    public String nickName;
    /**
     * Holds 0 when no friend_id extra was passed, and initData treats 0 as building the applicant
     * from nickName alone.
     */
    public int friend_id;
    private List<LabelBean> labelList = new ArrayList<>();
    private List<LabelBean> selectedList;
    private ApplyInfoRes userInfo;
    private BaseTagsAdapter<LabelBean> tagsAdapter;
    private List<Integer> selectedPos;
    private Context mContext;
    private Disposable mSubscription;

    //注册RxBus
    public void registerRxBus() {
        mSubscription = RxBus.getDefault().toObservable(AddFriendVerifyEvent.class)
                .subscribe(new Consumer<AddFriendVerifyEvent>() {
                    @Override
                    public void accept(AddFriendVerifyEvent event) throws Exception {
                        // A type 1 event carries a LabelBean, which is appended to the shown
                        // labels.
                        if (event.getType() == 1) {
                            addCustomTag((LabelBean) event.getData());
                        }
                        if (event.getType() == 2) {
                            // Hides the cursor now and shows it again after 100 ms through the
                            // edit text's post queue. It then puts the caret after the last
                            // character (position 3 for text "abc") and shows the keyboard.
                            binding.etContent.setCursorVisible(false);
                            binding.etContent.postDelayed(() -> {
                                binding.etContent.setCursorVisible(true);
                                binding.etContent.setSelection(binding.etContent.getText().toString().length());
                                KeyboardUtils.showKeyboard(binding.etContent);
                            }, 100);
                        }
                    }
                });
        // Registered in onStart and removed in onStop, so only one subscription is active at a
        // time.
        RxSubscriptions.add(mSubscription);
    }

    //取消RxBus注册
    public void removeRxBus() {
        RxSubscriptions.remove(mSubscription);
    }


    @Override
    protected void onStart() {
        super.onStart();
        //注册Rxbus
        registerRxBus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        //取消Rxbus注册
        removeRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消Rxbus注册
        removeRxBus();
    }

    private void addCustomTag(LabelBean data) {
        labelList.add(data);
        refreshLabelTags();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_friend_verify;
    }

    @Override
    public int initVariableId() {
        return BR.addFriVerifyVM;
    }

    @Override
    public void initParam() {
        // Fills inviteCode, info, nickName and friend_id from the Intent extras; initData reads
        // these fields, so this must run first.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        mContext = this;
        // Finishing returns early, so the rest of initData does not run with the empty
        // extras.
        if (TextUtils.isEmpty(info) && TextUtils.isEmpty(inviteCode)) {
            finish();
            ToastUtils.showShortSafe("好友信息为空");
            return;
        }
        //直接照片跳转
        if (friend_id == 0) {
            userInfo = new ApplyInfoRes();
            userInfo.setNickname(nickName);
            // With only a nickname, isSetMarkName is raised at once; the input's focus listener
            // raises the same flag.
            viewModel.isSetMarkName.setValue(true);
        } else {
            // info holds the applicant as JSON, and every field read below comes from this parse.
            userInfo = FastJsonUtils.jsonToObject(info, ApplyInfoRes.class);
        }

        initTopBar();
        initEvent();
        viewModel.nickname.setValue(userInfo.getNickname());
        // The quick-fill hint is flagged visible only when the mobile nickname is non-empty. Its
        // text is built either way, with two spaces before the fill prompt.
        viewModel.showQuickName.setValue(!TextUtils.isEmpty(userInfo.getNicknameMobile()));
        viewModel.nicknameMobile.setValue(userInfo.getNicknameMobile() + "  点击填入");

    }

    private void initEvent() {
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus changes nothing; gaining it restores the normal text color and sets
                // isSetMarkName.
                if (hasFocus) {
                    binding.etContent.setTextColor(ResUtils.getColor(R.color.common_text_color));
                    viewModel.isSetMarkName.setValue(true);
                }
            }
        });
        viewModel.labelList.observe(this, new Observer<List<LabelBean>>() {
            @Override
            public void onChanged(List<LabelBean> labelBeans) {
                // A null list keeps the current labels but still triggers a tag refresh.
                if (labelBeans != null) {
                    labelList.clear();
                    labelList.addAll(labelBeans);
                }
                refreshLabelTags();
            }
        });

        viewModel.showAddTag.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
            }
        });
    }


    private void refreshLabelTags() {
        // Does nothing until tagsAdapter exists; after a refresh it re-applies selectedPos as the
        // selected positions.
        if (tagsAdapter != null) {
            tagsAdapter.refresh(labelList);
            tagsAdapter.setSelectedList(selectedPos);
        }
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        // The top bar is transparent and takes the status-bar height, which is read from the
        // application context.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));

        binding.topBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.topBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the request with the userInfo built in initData and the current
                // selectedList.
                viewModel.applyPass(friend_id, userInfo, selectedList, inviteCode);
            }
        });
    }

}
