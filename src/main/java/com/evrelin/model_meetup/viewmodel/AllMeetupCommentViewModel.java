/*
 * Drives a meetup comment list: it loads pages of comments into commentList, posts new comments
 * and files reports against a comment. Each request builds its body or parameters and runs through
 * RxHelper.observableIO2Main with the application context. Only the list query publishes data.
 * Posting a comment updates nothing here, so nothing in this class refreshes the list after a
 * post, and a report only shows a toast.
 */
package com.evrelin.model_meetup.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.evrelin.lib_common.network.entity.meetup.AddCommentMeeupBean;
import com.evrelin.lib_common.network.entity.meetup.MeetupCommentBean;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.FastJsonUtils;
import com.evrelin.model_meetup.bean.MeetupFeedbackQueryBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllMeetupCommentViewModel extends BaseViewModel {

    public MutableLiveData<List<MeetupCommentBean>> commentList = new MutableLiveData<>();
    /**
     * Bound by the layout so the back control closes the screen.
     */
    public BindingCommand onBackClicked = new BindingCommand<>(()->finish());
    private Context mContext;

    public AllMeetupCommentViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    public void queryCommentData(int id,int index) {
        ApiUtils.getInstance().getMeetupService().QueryMeetupCommentData(2, id, index)
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<MeetupCommentBean>>() {
                    @Override
                    public void onSuccess(List<MeetupCommentBean> result) {
                        // An empty page is not published, so observers keep the last list they
                        // received, and paging past the end shows no change.
                        if (!result.isEmpty()) {
                            commentList.setValue(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    public void requestAddComment(long replyUserId, long id, String commentContent) {
        // Both ids are narrowed from long to int by a cast, so values above Integer.MAX_VALUE wrap
        // around; for example, 2147483648 becomes -2147483648. The bean is serialised to JSON and
        // sent with a UTF-8 JSON media type.
        ApiUtils.getInstance().getMeetupService().addMeetupComment(RequestBody.create(FastJsonUtils.objectToJson(new AddCommentMeeupBean(
                        commentContent, (int) id, (int) replyUserId, 2)),
                MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Void>() {
                    @Override
                    public void onSuccess(Void result) {

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    public void requestReportCommentFeedBack(String content,String commentID) {
        MeetupFeedbackQueryBean saveBean = new MeetupFeedbackQueryBean();
        // Feedback type 4 is sent for every comment report, and the comment id is passed as the
        // business id.
        saveBean.setFeedBackType(4);
        saveBean.setFeedBackText(content);
        saveBean.setBusinessId(commentID);
        ApiUtils.getInstance().getMeetupService().postSaveFeedback(RequestBody.create(FastJsonUtils.objectToJson(saveBean),
                MediaType.parse("application/json; charset=utf-8")))
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // dismissDialog runs on both outcomes even though this method never calls
                        // showDialog, so it also closes any dialog the caller opened.
                        dismissDialog();
                        ToastUtils.showShortSafe("已举报");
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        dismissDialog();
                    }
                });
    }
}
