/*
 * Backs a friend-request screen through LiveData fields bound by the view. getSearchMobileByUserId
 * fills nicknameMobile with a prompt string, and onQuickSetNameClick later strips that prompt back
 * down to the bare name, so both must agree on the prompt wording. Custom tags and quick fill
 * reach the screen as AddFriendMsgEvent posts on RxBus; labelList is not changed. requestAddFriend
 * reads message, nickname and isSetMarkName, and closes the screen once the server accepts the
 * request.
 */
package com.evrelin.module_msg.renshi.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.evrelin.lib_common.event.SendAddFriendEvent;
import com.evrelin.lib_common.network.entity.msg.ApplyFriendReq;
import com.evrelin.lib_common.network.entity.msg.LabelBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.module_msg.renshi.event.AddFriendMsgEvent;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddFriendMsgViewModel extends BaseViewModel {

    private static final String TAG = "AddFriendMsgViewModel";
    /**
     * Set to the Application passed in, and used as the context for the RxHelper thread switch in
     * each request.
     */
    private Context mContext;

    public MutableLiveData<String> message;
    public MutableLiveData<String> nickname;
    public MutableLiveData<String> nicknameMobile;
    /**
     * Read only in getSearchMobileByUserId as a fallback and never set in this class. It must be
     * filled from outside before that call for the group-name prompt to appear.
     */
    public MutableLiveData<String> nicknameTeam;
    public MutableLiveData<List<LabelBean>> labelList;
    public MutableLiveData<Boolean> showAddTag;
    public MutableLiveData<Boolean> showQuickName;
    public MutableLiveData<Boolean> isSetMarkName;
    public MutableLiveData<String> customTag;
    /**
     * Counter text of the form length/100. Only the constructor sets it here.
     */
    public MutableLiveData<String> messageNum;

    public AddFriendMsgViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
        message = new MutableLiveData<>("");
        nickname = new MutableLiveData<>("");
        nicknameMobile = new MutableLiveData<>("");
        nicknameTeam = new MutableLiveData<>("");
        labelList = new MutableLiveData<>();
        showAddTag = new MutableLiveData<>(false);
        showQuickName = new MutableLiveData<>(false);
        isSetMarkName = new MutableLiveData<>(false);
        customTag = new MutableLiveData<>();
        // message was just set to "", so this yields "0/100". getValue is non-null only because
        // message got an initial value above.
        messageNum = new MutableLiveData<>(message.getValue().length()+"/100");
    }

    /**
     * Picks the quick-fill prompt from the lookup. A non-empty "mobile" entry gives the
     * contact-book form. Failing that, a non-empty nicknameTeam gives the group-name form.
     * Otherwise the quick-fill row is hidden. On failure the dialog closes and the earlier prompt
     * state is kept.
     */
    public void getSearchMobileByUserId(int userId){
        showDialog();
        ApiUtils.getInstance().getUserService()
                .getSearchMobileByUserId(userId)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String,String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        dismissDialog();
                        if(result.containsKey("mobile") && !TextUtils.isEmpty(result.get("mobile"))){
                            showQuickName.setValue(true);
                            // Example: mobile abc gives 通讯录"abc"   点击填入, which onQuickSetNameClick
                            // strips back to abc.
                            nicknameMobile.setValue("通讯录\""+result.get("mobile")+"\"   点击填入");

                        }else {
                            if(!TextUtils.isEmpty(nicknameTeam.getValue())){
                                nicknameMobile.setValue("群内名字为\""+nicknameTeam.getValue()+"\"   点击填入");
                                showQuickName.setValue(true);
                                // Returning here skips the setValue(false) below; both the prompt
                                // and the flag are already set.
                                return;
                            }
                            showQuickName.setValue(false);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }

    public BindingCommand onQuickSetNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Removes both prefixes and the suffix, turns quotes into spaces and trims. The
            // removal works on text, so a name that itself contains one of those phrases or a
            // quote loses it too. Example: 群内名字为"abc"   点击填入 becomes abc. nicknameMobile starts as
            // "", so getValue is non-null here.
            String content = nicknameMobile.getValue().replace("群内名字为","").replace("通讯录","").replace("点击填入","").replace('"',' ').trim();
            nickname.setValue(content);
            showQuickName.setValue(false);
            // Posts code 2 so subscribers to AddFriendMsgEvent learn that the quick fill happened.
            RxBus.getDefault().post(new AddFriendMsgEvent(2));
        }
    });

    public BindingCommand onAddTag = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showAddTag.setValue(true);
        }
    });

    public BindingCommand onAddEditedTag = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or "" shows the empty-tag toast. All-whitespace text shows a different toast.
            // Otherwise the trimmed text is posted as a new label with id 0 under code 1.
            if(!TextUtils.isEmpty(customTag.getValue())){
                if(StringUtils.isTrimEmpty(customTag.getValue())){
                    ToastUtils.showShortSafe("自定义标签不可为全空格");
                }else{
                    LabelBean label = new LabelBean();
                    label.setLabelName(customTag.getValue().trim());
                    label.setLabelId(0);
                    RxBus.getDefault().post(new AddFriendMsgEvent(1,label));
                }
            }else {
                ToastUtils.showShortSafe("自定义标签为空");
            }
            // Runs on every path, so a rejected tag also closes the editor and discards the typed
            // text.
            showAddTag.setValue(false);
            customTag.setValue("");
        }
    });

    /**
     * The nicknameMobile parameter hides the LiveData field of the same name; the parameter's
     * value is what gets sent.
     */
    public void requestAddFriend(int userId, List<LabelBean> selectedList,String nicknameMobile){
        String msg = message.getValue();
        String remark = nickname.getValue();

        ApplyFriendReq req = new ApplyFriendReq();
        req.setBeAddedUser(userId);
        // Unboxing needs isSetMarkName to be non-null; it starts false. The remark is trimmed and
        // sent only when the flag is true, and nickname starts as "".
        if(isSetMarkName.getValue()){
            req.setNicknameMarks(remark.trim());
        }
        req.setNicknameMobile(nicknameMobile);
        req.setSaySomething(msg);
        req.setLabels(selectedList);

        showDialog();
        ApiUtils.getInstance().getMessageService()
                .applyFriend(req)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> result) {
                        dismissDialog();
                        // Posts SendAddFriendEvent for other screens, toasts the server's "msg"
                        // entry, then closes this screen. On failure the screen stays open and the
                        // error text is toasted.
                        RxBus.getDefault().post(new SendAddFriendEvent());
                        ToastUtils.showShortSafe(result.get("msg"));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                        ToastUtils.showShortSafe(errorMsg);
                    }
                });
    }

    /**
     * Shows the loading dialog for the duration of the label request and closes it on either
     * outcome.
     */
    public void getEachLabels(int eachCount){
        showDialog();
        ApiUtils.getInstance().getUserService()
                .getEachLabels(eachCount)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<LabelBean>>() {
                    @Override
                    public void onSuccess(List<LabelBean> result) {
                        dismissDialog();

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
