/*
 * Drives the invite-contacts screen: it uploads the phone's address book as JSON, then loads which
 * contacts are already registered and which users the server reports as known. It also fetches the
 * share configuration and sends invite SMS on demand. Query results land in LiveData fields, and
 * failures post null so observers can tell a failed load from no load yet. A successful upload
 * stores a flag in SPUtils and starts both follow-up queries, so the screen needs only one call
 * once the contacts are read.
 */
package com.evrelin.module_my.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.base.PageInfo;
import com.evrelin.lib_common.network.entity.friend.ContactsInfoRes;
import com.evrelin.lib_common.network.entity.meetup.UserShareConfig;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.lib_common.utils.UserSpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviteContactViewModel extends BaseViewModel {
    Context mContext;

    public InviteContactViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    /**
     * Starts false and is never written in this class.
     */
    public MutableLiveData<Boolean> showEmpty = new MutableLiveData<>(false);

    /**
     * Serialises the whole nested list with FastJsonUtils into a UTF-8 JSON body and posts it in a
     * single request.
     */
    public void requestUploadContactsData(ArrayList<List<String>> mobileAddressBook) {
        ApiUtils.getInstance()
                .getFriendService()
                .saveMobileAddressBook(
                        RequestBody.create(
                                FastJsonUtils.objectToJson(mobileAddressBook),
                                MediaType.parse("application/json; charset=utf-8")
                        )
                )
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<HashMap<String, String>>() {
                    @Override
                    public void onSuccess(HashMap<String, String> stringStringHashMap) {
                        // Closes the loading dialog on both outcomes; this method opens none
                        // itself, so it closes whatever dialog is showing.
                        dismissDialog();
                        // Stores 1 under "isUploadContacts" only after the server accepts the
                        // upload, so a failed upload leaves the flag untouched. The two queries
                        // below then start together, and neither waits for the other.
                        SPUtils.getInstance().put("isUploadContacts", 1);
                        // 请求已绑定用户数据
                        requestMobileAddressBook(1);
                        // 请求认识的用户数据
                        requestKnowContactUsers();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dismissDialog();
                    }
                });
    }


    //通讯录实体类
    public MutableLiveData<PageInfo<ContactsInfoRes>> mobileAddressBookData = new MutableLiveData<>();

    /**
     * Always asks for up to 200 entries per page, and the upload path requests page 1. The dialog
     * opened here is closed in both callbacks.
     */
    public void requestMobileAddressBook(int page) {
        showDialog();
        ApiUtils.getInstance()
                .getFriendService()
                .queryMobileAddressBook(page, 200)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactsInfoRes>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactsInfoRes> contactsInfoResPageInfo) {
                        dismissDialog();
                        mobileAddressBookData.setValue(contactsInfoResPageInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dismissDialog();
                        // Posts null on failure so observers can tell a failed query from a
                        // successful page with no entries.
                        mobileAddressBookData.setValue(null);
                    }
                });
    }

    /**
     * 2.发送邀请注册短信
     */
    public void sendInviteSms(String mobile) {
        // Sends one invite SMS to the given number with the fixed arguments 1 and an empty string.
        // Success shows a "sent" toast; failure only closes the dialog.
        showDialog();
        ApiUtils.getInstance()
                .getFriendService()
                .sendInvitationSms(mobile, 1, "")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        dismissDialog();
                        ToastUtils.showShort("邀请已发送");
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        dismissDialog();
                    }
                });
    }

    //邀请分享配置数据实体类
    public MutableLiveData<UserShareConfig> shareConfigMutableLiveData = new MutableLiveData<>();

    /**
     * 4.邀请分享配置
     */
    public void requestShareConfig() {
        // Queries the config for the "add_friend_share" key and the current user id, turned into a
        // string by concatenation. No dialog is shown for this call.
        ApiUtils.getInstance()
                .getUserService().queryShareConfig("add_friend_share", UserSpHelper.getUserId() + "")
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<UserShareConfig>() {
                    @Override
                    public void onSuccess(UserShareConfig userShareConfig) {
                        shareConfigMutableLiveData.setValue(userShareConfig);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        shareConfigMutableLiveData.setValue(null);
                    }
                });
    }

    //认识的用户
    public MutableLiveData<PageInfo<ContactsInfoRes>> knowContactUsersData = new MutableLiveData<>();

    /**
     * 5. 认识用户
     */
    public void requestKnowContactUsers() {
        // Takes no paging arguments and shows no dialog; the page goes to knowContactUsersData on
        // success and null goes there on failure.
        ApiUtils.getInstance()
                .getFriendService()
                .queryKnowContactUsers()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<PageInfo<ContactsInfoRes>>() {
                    @Override
                    public void onSuccess(PageInfo<ContactsInfoRes> contactsInfoResPageInfo) {
                        knowContactUsersData.setValue(contactsInfoResPageInfo);
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        knowContactUsersData.setValue(null);
                    }
                });
    }


    /**
     * Starts true and is never changed in this class.
     */
    public MutableLiveData<Boolean> showEmptyKnowUser = new MutableLiveData<>(true);
    /**
     * Initialised with the label text alone; this class never adds a number to it.
     */
    public MutableLiveData<String> bindPhoneNum = new MutableLiveData<>("已绑定手机号：");


}
