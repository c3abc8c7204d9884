/*
 * Supports a meetup detail screen built around a MeetupActiveBean passed in through
 * setMeetupActiveBean. The more button opens a popup with copy, edit and report actions, each of
 * which navigates with ARouter and closes the popup. The remaining methods load a page of comments
 * into commentList and isShowComment, post a comment, and report a comment. Posting a comment
 * reloads page 0 using the stored bean's id, so the bean must be set before a post succeeds.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.lib_common.network.entity.meetup.AddCommentMeeupBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupCommentBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.bean.MeetupFeedbackQueryBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeetupDetailViewModel extends BaseViewModel {
    /**
     * Public and set only through setMeetupActiveBean; the popup actions and the comment reload
     * read it directly.
     */
    public MeetupActiveBean activeBean;
    //是否是立即体验入口进入的
    public MutableLiveData<Boolean> isPreView = new MutableLiveData<>(false);
    //是否可以报名
    public MutableLiveData<Boolean> isAbleJoin = new MutableLiveData<>(false);

    //是否显示banner可以
    public MutableLiveData<Boolean> showBanner = new MutableLiveData<>(false);
    //动态
    public MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();
    //评论
    public MutableLiveData<List<MeetupCommentBean>> commentList = new MutableLiveData<>();
    //是否显示评论
    public MutableLiveData<Boolean> isShowComment = new MutableLiveData<>(false);

    Context mContext;

    public MeetupDetailViewModel(Application application) {
        super(application);
        mContext = application;
    }

    public void init(Intent intent) {
    }

    public void setPreview(boolean isPreference) {
        isPreView.setValue(isPreference);
    }

    public void setMeetupActiveBean(MeetupActiveBean activeBean) {
        this.activeBean = activeBean;
    }

    /**
     * Holds the most recently built popup; each click of the more button replaces it with a new
     * one.
     */
    private CustomPopWindow morePopView = null;

    public void onMoreBtnClick(View view) {
        // Without a bean the popup cannot offer its actions, so a toast is shown instead.
        if (activeBean == null) {
            ToastUtils.showShort("网络不可用，请稍后再试");
            return;
        }
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.layout_meetup_detail_more_popwindow, null);

        TextView tv_tip_off = contentView.findViewById(R.id.tv_tip_off);
        TextView tv_same = contentView.findViewById(R.id.tv_same);
        tv_same.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //同款: a copy without the id, which the create page takes as a new meetup
                MeetupActiveBean same = FastJsonUtils.jsonToObject(FastJsonUtils.objectToJson(activeBean), MeetupActiveBean.class);
                // The copy is made through a JSON round trip, so zeroing its id leaves activeBean
                // itself unchanged.
                same.setMeetupId(0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", same);
                ARouter.getInstance()
                        .build("/meetup/create")
                        .with(bundle)
                        .navigation();
                // Each action checks for null because morePopView is assigned only after these
                // listeners are created. By the time a click can happen it refers to the popup
                // being shown.
                if (morePopView != null) {
                    morePopView.dissmiss();
                }
            }
        });

        TextView tv_edit = contentView.findViewById(R.id.tv_edit);
        // Edit and its divider appear only when ableEdit is 1. Edit opens the create page with the
        // current meetup and its id, which the create page takes as an edit.
        tv_edit.setVisibility(activeBean.getAbleEdit() == 1 ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.divider3).setVisibility(activeBean.getAbleEdit() == 1 ? View.VISIBLE : View.GONE);
        tv_edit.setOnClickListener(v -> {
            //编辑
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", activeBean);
            ARouter.getInstance()
                    .build("/meetup/create")
                    .with(bundle)
                    .navigation();
            if (morePopView != null) {
                morePopView.dissmiss();
            }
        });
        // Opens the complaint page with type 2 and the meetup id as a string business id.
        tv_tip_off.setOnClickListener(v -> {
            //举报
            ARouter.getInstance()
                    .build("/message/renshi/ui/complain")
                    .withInt("type", 2)
                    .withString("businessId", String.valueOf(activeBean.getMeetupId()))
                    .navigation();
            if (morePopView != null) {
                morePopView.dissmiss();
            }
        });

        // The popup dims the background to 0.7 alpha and closes when touched outside. It is
        // anchored below the clicked view, shifted 73 dp left and 10 dp down.
        morePopView = new CustomPopWindow.PopupWindowBuilder(view.getContext())
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .enableOutsideTouchableDissmiss(true)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(view, SizeUtils.dp2px(-73), SizeUtils.dp2px(10));

    }

    /**
     * Requests one page of comments with a fixed first argument of 2. An empty result sets
     * isShowComment to false but still publishes the empty list. A failure leaves the previous
     * list and flag unchanged.
     */
    public void queryCommentData(int meetupId, int PageNum) {
        ApiUtils.getInstance()
                .getMeetupService()
                .QueryMeetupCommentData(2, meetupId, PageNum)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupCommentBean>>() {
                    @Override
                    public void onSuccess(List<MeetupCommentBean> meetupActiveBean) {
                        isShowComment.setValue(!meetupActiveBean.isEmpty());
                        commentList.setValue(meetupActiveBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                    }
                });
    }

    /**
     * The ids are narrowed to int by the casts before the body is built as JSON. On success the
     * first page is reloaded with activeBean's id, not with the meetupID argument.
     */
    public void requestAddComment(long commentId, long meetupID, String content) {
        ApiUtils.getInstance()
                .getMeetupService()
                .addMeetupComment(RequestBody.create(FastJsonUtils.objectToJson(new AddCommentMeeupBean(content, (int) meetupID, (int) commentId, 2)), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void v) {
                        //请求成功
                        queryCommentData(activeBean.getMeetupId(), 0);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }


    /**
     * 评论举报
     * @param text
     * @param commentID
     */
    public void requestReportCommentFeedBack(String text, String commentID) {
        // Builds a feedback record with type 4 and the comment id as the business id, then posts
        // it as a JSON body.
        MeetupFeedbackQueryBean meetupFeedbackQueryBean = new MeetupFeedbackQueryBean();
        meetupFeedbackQueryBean.setFeedBackType(4);
        meetupFeedbackQueryBean.setFeedBackText(text);
        meetupFeedbackQueryBean.setBusinessId(commentID);
        ApiUtils.getInstance()
                .getMeetupService()
                .postSaveFeedback(RequestBody.create(FastJsonUtils.objectToJson(meetupFeedbackQueryBean), MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        ToastUtils.showShortSafe("举报成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {
                        dismissDialog();
                    }
                });
    }

}
