/*
 * Binds a list of moments to feed rows, each showing the author, a text block that folds past four
 * lines, liker names, comments, a photo or video grid and an optional linked event card.
 * onBindViewHolder builds per-row liker and comment lists from the bean; the like and comment
 * handlers change those lists and the bean in place, then report out through
 * OnCircleLikeClickListener or an RxBus CommentEvent. The fold state of each row's text is shared
 * across binds in mTextStateList, keyed by adapter position. setMomentListBeans must run before
 * appendInfo or any bind, because both read the stored list and the state map.
 */
package com.evrelin.module_circle.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.moment.LikesBean;
import com.evrelin.lib_common.dialog.InputTextMsgDialog;
import com.evrelin.lib_common.event.CommentEvent;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.utils.MyVideoSelectedPlayCallback;
import com.evrelin.module_circle.view.CommentModel;
import com.evrelin.module_circle.view.TopicTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Every row uses one layout and one holder type, so no view type is checked.
 */
public class FriendCircleListAdapter extends RecyclerView.Adapter<FriendCircleListAdapter.IntersectionHolder> {

    /**
     * The list passed in is stored as is, so appendInfo adds into the caller's list object, and
     * like taps change the beans inside it.
     */
    private List<MomentListBean> momentListBeans;

    /**
     * Text with more lines than this, measured with no line limit, starts folded to this many
     * lines.
     */
    private final int MAX_LINE_COUNT = 4;//设置默认显示最大行数

    /**
     * Default value read from mTextStateList for a position whose text has not yet been measured.
     */
    private final int STATE_UNKNOW = -1;//未定义状态

    /**
     * Stored once the pre-draw measure finds the text fits, so the expand label stays hidden.
     */
    private final int STATE_NOT_OVERFLOW = 1;//文本内容没有超出4行

    /**
     * Folded to MAX_LINE_COUNT lines; a tap on the label or the text switches to STATE_EXPANDED.
     */
    private final int STATE_COLLAPSED = 2;//折叠状态

    /**
     * Unfolded; a tap on the label or the text switches back to STATE_COLLAPSED.
     */
    private final int STATE_EXPANDED = 3;//展开状态

    /**
     * Fold state per adapter position, not per moment id; it is rebuilt empty by
     * setMomentListBeans, so every row of a new list is measured again.
     */
    private SparseArray<Integer> mTextStateList;

    /**
     * Host passed to PictureSelector when a photo is opened for preview.
     */
    private Fragment fragment;
    public FriendCircleListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Resets the fold states along with the data but sends no change notice, so the caller decides
     * when the view is refreshed.
     */
    public void setMomentListBeans(List<MomentListBean> momentListBeans) {
        this.mTextStateList = new SparseArray<Integer>();
        this.momentListBeans = momentListBeans;
    }

    /**
     * A null or empty batch is ignored. Otherwise the new rows are reported as a range insert. For
     * example, 10 existing items plus 5 new ones gives notifyItemRangeInserted(10, 5).
     */
    public void appendInfo(List<MomentListBean> momentListBeans) {
        if (momentListBeans != null && !momentListBeans.isEmpty()) {
            int startPosition = this.momentListBeans.size();
            this.momentListBeans.addAll(momentListBeans);
            int endPosition = this.momentListBeans.size();
            notifyItemRangeInserted(startPosition, momentListBeans.size());
        }
    }

    @NonNull
    @Override
    public IntersectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friends_circle_list, parent, false);
        return new IntersectionHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull IntersectionHolder holder, int position) {
        // Every view is fully reset from this bean, since the holder may still show another moment
        // from an earlier bind.
        MomentListBean momentListBean = momentListBeans.get(position);

        // Avatar corners are rounded by 10 dp.
        Glide.with(holder.itemView.getContext()).load(momentListBean.getPicture())
                .apply(new RequestOptions().transform(new RoundedCorners(ScreenUtils.dp2px(10))))
                .into(holder.iv_avatar);

        // Tapping the avatar opens the profile route for the moment's author by userId.
        holder.iv_avatar.setOnClickListener(view -> {
            ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", momentListBean.getUserId()).navigation();
        });

        // Text that is null, empty or only whitespace hides the text view, so a blank moment
        // leaves no gap.
        if (TextUtils.isEmpty(momentListBean.getContent()) || momentListBean.getContent().trim().length() == 0) {
            holder.tv_content.setText("");
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setText(momentListBean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        holder.tv_name.setText(momentListBean.getNickname());
        holder.tv_time.setText(momentListBean.getPublishTime());
        // The address line shows only when an address exists, and tapping it passes the address
        // strings and coordinates to the map route.
        if (!TextUtils.isEmpty(momentListBean.getAddress())) {
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.tv_address.setText(momentListBean.getAddress());
            holder.tv_address.setOnClickListener(view -> {
                ARouter.getInstance().build("/circle/mapAddress")
                        .withString("addressDetails", momentListBean.getAddressDetails())
                        .withString("addressSpecific", momentListBean.getAddressSpecific())
                        .withDouble("lat", momentListBean.getLat())
                        .withDouble("lon", momentListBean.getLon())
                        .navigation();
            });
        } else {
            holder.tv_address.setVisibility(View.GONE);
        }
        // Built fresh on each bind, this list is captured by the like handler and by postComment,
        // which change it without rebinding.
        List<LikesBean> namesLiked = new ArrayList<>();

        if (momentListBean.getMomentLikeVos() != null && !momentListBean.getMomentLikeVos().isEmpty()) {
            for (int i = 0; i < momentListBean.getMomentLikeVos().size(); i++) {
                LikesBean likesBean = new LikesBean();
                String tempNickName;
                // A liker's display name uses getNicknameMarks when it is non-empty and
                // getNickname otherwise. The like handler matches names by the same rule when it
                // removes the current user.
                if (!TextUtils.isEmpty(momentListBean.getMomentLikeVos().get(i).getNicknameMarks())) {
                    tempNickName = momentListBean.getMomentLikeVos().get(i).getNicknameMarks();
                } else {
                    tempNickName = momentListBean.getMomentLikeVos().get(i).getNickname();
                }
                if (i == 0) {
                    likesBean.setName(tempNickName);
                    likesBean.setUserID(momentListBean.getMomentLikeVos().get(i).getUserId());
                } else {
                    likesBean.setName(tempNickName);
                    likesBean.setUserID(momentListBean.getMomentLikeVos().get(i).getUserId());
                }
                namesLiked.add(likesBean);
            }
            // The liker line is hidden when nobody has liked the moment.
            holder.topicTextView.setVisibility(View.VISIBLE);
        } else {
            holder.topicTextView.setVisibility(View.GONE);
        }

        // Tapping a liker opens a profile: id 0 or the current user's own id opens the current
        // user's profile, and any other id opens that user's profile.
        holder.topicTextView.setTextTopicClickListener((view, topic, userID) -> {
            if (userID == 0 || userID == UserSpHelper.getUserId()) {
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", UserSpHelper.getUserId()).navigation();
            } else {
                ARouter.getInstance().build("/mine/mine_home_index").withInt("userId", userID).navigation();
            }
        });

        // Set even when the list is empty, so a recycled row drops the names of an earlier moment.
        holder.topicTextView.setTopicsBean(namesLiked);

        long momentId = momentListBean.getMomentId();

        // Comment rows are mapped from the bean. Both the reply target name and the author name
        // prefer the marks name over the nickname, the same rule used for likers.
        List<CommentModel> commentList = new ArrayList<>();
        List<MomentListBean.MomentCommentVosBean> momentComments = momentListBean.getMomentCommentVos();
        if (momentComments != null && !momentComments.isEmpty()) {
            for (int i = 0; i < momentComments.size(); i++) {
                MomentListBean.MomentCommentVosBean itemComment = momentComments.get(i);
                CommentModel commentModel = new CommentModel();
                commentModel.setCommentId(itemComment.getCommentId());
                commentModel.setMomentId(momentId);
                commentModel.setReplyUid(itemComment.getToUid());
                commentModel.setReplyUName(!TextUtils.isEmpty(itemComment.getToNicknameMarks()) ? itemComment.getToNicknameMarks() : itemComment.getToNickname());
                commentModel.setReviewUName(!TextUtils.isEmpty(itemComment.getNicknameMarks()) ? itemComment.getNicknameMarks() : itemComment.getNickname());
                commentModel.setReviewContent(itemComment.getContent());
                commentModel.setReviewUid(itemComment.getUserId());
                commentList.add(commentModel);
            }
            holder.rv_comment.setVisibility(View.VISIBLE);
        } else {
            holder.rv_comment.setVisibility(View.GONE);
        }

        // A new layout manager and a new CommentCircleAdapter are made on each bind. The adapter
        // wraps commentList, the same list postComment adds to before it calls
        // notifyDataSetChanged.
        holder.rv_comment.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.rv_comment.setHasFixedSize(true);
        CommentCircleAdapter commentCircleAdapter = new CommentCircleAdapter(commentList);
        holder.rv_comment.setAdapter(commentCircleAdapter);


        // Opens the comment input for this moment; the row's lists and comment adapter are passed
        // in so a new comment can appear without a rebind.
        holder.iv_comment.setOnClickListener(view -> {
            postComment(namesLiked, momentId, holder, commentList, commentCircleAdapter, holder.itemView.getContext(), "", String.valueOf(momentListBean.getMomentId()));
        });

        // getIsLiked() == 1 means the current user has liked the moment; any other value shows the
        // not-liked icon.
        holder.iv_lick.setImageResource(momentListBean.getIsLiked() == 1 ? R.drawable.icon_circle_licked : R.drawable.icon_circle_unlick);

        // Toggles the like locally: the icon, namesLiked, the bean's like list and isLiked all
        // change before the listener is told with 1 (liked) or 0 (unliked).
        // onCircleLikeClickListener must be set before the first tap, because it is called without
        // a null check.
        holder.iv_lick.setOnClickListener(view -> {
            String nickName = UserSpHelper.getNickName();
            String tempNickName = "";
            if (momentListBean.getIsLiked() == 1) {
                //取消点赞
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.iv_lick, "scaleY", 0.8f, 1.0f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.iv_lick, "scaleX", 0.8f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleY, scaleX);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // When this runs, namesLiked no longer holds the current user, because the
                        // removal below runs right after start() while the animation is still
                        // playing.
                        holder.topicTextView.setVisibility(namesLiked.size() > 0 ? View.VISIBLE : View.GONE);
                        holder.topicTextView.setTopicsBean(namesLiked);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorSet.setDuration(150);
                animatorSet.start();
                holder.iv_lick.setImageResource(R.drawable.icon_circle_unlick);
                // tempNickName is still empty in this branch, so finalName is the current user's
                // nickname. Every entry with that display name is removed; for example, likers [A,
                // B] with the current user named B leave [A].
                String finalName = TextUtils.isEmpty(tempNickName) ? nickName : tempNickName;
                namesLiked.removeIf(person -> person.getName().equals(finalName));
                // The bean loses the same likers, so a rebind shows the list as it is now.
                if (momentListBean.getMomentLikeVos() != null) {
                    // Uses the same marks-over-nickname rule as the bind loop, so the bean keeps
                    // the same likers as namesLiked and a later rebind matches the screen.
                    momentListBean.getMomentLikeVos().removeIf(vo -> finalName.equals(
                            TextUtils.isEmpty(vo.getNicknameMarks()) ? vo.getNickname() : vo.getNicknameMarks()));
                }
                // The flag is flipped on the bean itself, so the next tap on this row takes the
                // opposite branch.
                momentListBean.setIsLiked(0);
                onCircleLikeClickListener.likeClick(0, momentListBean.getMomentId());
            } else {
                // The like animation scales from 0.6 to 1 over 150 ms, which makes a stronger pop
                // than unliking.
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.iv_lick, "scaleY", 0.6f, 1.0f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.iv_lick, "scaleX", 0.6f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleY, scaleX);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only visibility is updated here, because the new list was already pushed
                        // to topicTextView before the animation ended.
                        holder.topicTextView.setVisibility(namesLiked.size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                animatorSet.setDuration(150);
                animatorSet.start();
                holder.iv_lick.setImageResource(R.drawable.icon_circle_licked);
                //添加点赞
                tempNickName = nickName;
                LikesBean likesBean = new LikesBean();
                likesBean.setUserID(UserSpHelper.getUserId());
                likesBean.setName(tempNickName);
                // The current user is added at the end, so their name shows last in the liker
                // line.
                namesLiked.add(likesBean);
                holder.topicTextView.setTopicsBean(namesLiked);
                // The bean gets the same liker, so a rebind still lists the current user.
                MomentDetailBean.MomentLikeVosBean likeVo = new MomentDetailBean.MomentLikeVosBean();
                likeVo.setUserId(UserSpHelper.getUserId());
                likeVo.setNickname(tempNickName);
                // The bean may have had no likers, so an empty list is made before adding.
                if (momentListBean.getMomentLikeVos() == null) {
                    momentListBean.setMomentLikeVos(new ArrayList<>());
                }
                momentListBean.getMomentLikeVos().add(likeVo);
                momentListBean.setIsLiked(1);
                onCircleLikeClickListener.likeClick(1, momentListBean.getMomentId());
            }
            // The divider between likes and comments shows only when both exist; the bottom space
            // shows when either exists. For example, unliking the only like on a moment with two
            // comments hides the divider but keeps the space.
            if (namesLiked.size() > 0 && commentList.size() > 0) {
                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                holder.view_line.setVisibility(View.GONE);
            }
            if (namesLiked.size() > 0 || commentList.size() > 0) {
                holder.space_bottom.setVisibility(View.VISIBLE);
            } else {
                holder.space_bottom.setVisibility(View.GONE);
            }
        });

        // Applies the same divider and spacing rule at bind time, using the lists just built.
        if (namesLiked.size() > 0 && commentList.size() > 0) {
            holder.view_line.setVisibility(View.VISIBLE);
        } else {
            holder.view_line.setVisibility(View.GONE);
        }
        if (namesLiked.size() > 0 || commentList.size() > 0) {
            holder.space_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.space_bottom.setVisibility(View.GONE);
        }


        // With no media the grid is hidden and keeps no adapter from this bind.
        if (momentListBean.getMomentInfoList() == null || momentListBean.getMomentInfoList().isEmpty()) {
            holder.rv_photo.setVisibility(View.GONE);
        } else {
            holder.rv_photo.setVisibility(View.VISIBLE);

            List<MomentListBean.MomentInfoListBean> momentInfoList = momentListBean.getMomentInfoList();
            CirclePhotoAdapter circlePhotoAdapter = null;
            // The item count picks the grid: 1 gives one column, 2 and 4 give two columns, and any
            // other count gives three. Except for 4, which uses a fixed 100, the width left after
            // a margin is split by the column count and passed through px2dip. For example, with a
            // 1080-px screen and a 225-px margin, three columns pass (1080 - 225) / 3 = 285.
            int pictureType = momentInfoList.size();
            switch (pictureType) {
                case 1:
                    GridLayoutManager gridLayoutManagerOne = new GridLayoutManager(holder.itemView.getContext(), 1);
                    holder.rv_photo.setLayoutManager(gridLayoutManagerOne);
                    int screenWidthOne = ScreenUtils.getScreenWidth();
                    int marginOne = ScreenUtils.dp2px(65);
                    int itemWidthOne = ScreenUtils.px2dip((screenWidthOne - marginOne));
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, itemWidthOne);
                    break;
                case 2:
                    GridLayoutManager gridLayoutManagerTwo = new GridLayoutManager(holder.itemView.getContext(), 2);
                    holder.rv_photo.setLayoutManager(gridLayoutManagerTwo);
                    int screenWidth = ScreenUtils.getScreenWidth();
                    int margin = ScreenUtils.dp2px(75);
                    int itemWidthTwo = ScreenUtils.px2dip((screenWidth - margin) / 2);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, itemWidthTwo);
                    break;
                case 4:
                    GridLayoutManager gridLayoutManagerFour = new GridLayoutManager(holder.itemView.getContext(), 2);
                    holder.rv_photo.setLayoutManager(gridLayoutManagerFour);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, 100);
                    break;
                default:
                    GridLayoutManager gridLayoutManagerDef = new GridLayoutManager(holder.itemView.getContext(), 3);
                    holder.rv_photo.setLayoutManager(gridLayoutManagerDef);
                    int screenWidthDef = ScreenUtils.getScreenWidth(holder.itemView.getContext());
                    int marginDef = ScreenUtils.dp2px(75);
                    int itemWidthDef = ScreenUtils.px2dip((screenWidthDef - marginDef) / 3);
                    circlePhotoAdapter = new CirclePhotoAdapter(momentInfoList, itemWidthDef);
                    break;
            }
            // The default case covers every count not matched above, so circlePhotoAdapter is
            // never null here.
            holder.rv_photo.setAdapter(circlePhotoAdapter);
            // Builds a preview list from every media item, not only the tapped one, so the viewer
            // can page through them. Items of type 20 become image/jpeg entries with the big URL;
            // all other types become video/mp4 entries with the plain URL.
            circlePhotoAdapter.setmItemClickListener(position2 -> {
                List<LocalMedia> selectList = new ArrayList<>();
                if (!momentInfoList.isEmpty()) {
                    for (int i = 0; i < momentInfoList.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        if (momentInfoList.get(i).getType() == 20) {
                            localMedia.setPosition(i);
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(momentInfoList.get(i).getMomentsBigUrl());
                        } else {
                            localMedia.setPosition(i);
                            localMedia.setMimeType("video/mp4");
                            localMedia.setPath(momentInfoList.get(i).getUrl());
                        }
                        selectList.add(localMedia);
                    }
                }
                // Images open the external preview at the tapped index; a tapped video opens the
                // video preview route with its URL and no delete button.
                if (selectList.get(position2).getMimeType().equals("image/jpeg")) {
                    PictureSelector.create(fragment)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(holder.itemView.getContext()))
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isPreviewVideo(true)
                            .openExternalPreview(position2, selectList);
                } else {
                    ARouter.getInstance().build("/meetup/view_preview")
                            .withString("url", selectList.get(position2).getPath())
                            .withBoolean("show_delete", false)
                            .withString("title", "视频预览")
                            .navigation();
                }
            });
        }

        // The linked event card shows only when the moment has a link object.
        if (momentListBean.getMomentLinkVo() == null) {
            holder.layout_meetup_info.setVisibility(View.GONE);
        } else {
            holder.layout_meetup_info.setVisibility(View.VISIBLE);
            holder.tv_meetup_title.setText(momentListBean.getMomentLinkVo().getMeetupTitle());
            holder.tv_meetup_address.setText(momentListBean.getMomentLinkVo().getAddressDetails());
            holder.tv_meetup_time.setText(momentListBean.getMomentLinkVo().getBeginTimeFormat());
            holder.tv_meetup_type.setText(momentListBean.getMomentLinkVo().getMeetupType());
            Glide.with(holder.itemView.getContext()).load(momentListBean.getMomentLinkVo().getPoster())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(15))))
                    .into(holder.iv_meetup_pic);
            ShapeBuilder builder = holder.tv_meetup_type.getShapeBuilder();
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // getBgColor must hold a valid color string.
            builder.setShapeSolidColor(Color.parseColor(momentListBean.getMomentLinkVo().getBgColor()))
                    .into(holder.tv_meetup_type);
            // Tapping the card opens event details by meetup_id, with preview set to false.
            holder.layout_meetup_info.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("meetup_id", momentListBean.getMomentLinkVo().getMeetupId());
                bundle.putBoolean("preview", false);
                ARouter.getInstance().build("/meetup/ui/detail")
                        .with(bundle).navigation();
            });
        }

        // Text is measured only the first time a position is bound; after that the stored state is
        // applied directly.
        int state = mTextStateList.get(position, STATE_UNKNOW);
        if (state == STATE_UNKNOW) {
            // A one-shot pre-draw listener measures after layout: it removes itself first, so it
            // fires only once, then reads the line count. It runs on the next frame, after
            // setMaxLines(Integer.MAX_VALUE) below, so the count covers the whole text.
            ViewTreeObserver vto = holder.tv_content.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    holder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                    // For example, text that lays out to 6 lines is folded to 4 and gets the
                    // expand label; text of 3 lines is marked as not overflowing.
                    if (holder.tv_content.getLineCount() > MAX_LINE_COUNT) {
                        holder.tv_content.setMaxLines(MAX_LINE_COUNT);//设置最大显示行数
                        holder.tv_expand_or_collapse.setVisibility(View.VISIBLE);
                        holder.tv_expand_or_collapse.setText("展开");
                        mTextStateList.put(position, STATE_COLLAPSED);
                    } else {
                        holder.tv_expand_or_collapse.setVisibility(View.GONE);
                        mTextStateList.put(position, STATE_NOT_OVERFLOW);
                    }
                    // Returning true lets this frame draw with the max lines just set.
                    return true;
                }
            });
            holder.tv_content.setMaxLines(Integer.MAX_VALUE);//设置默认最大显示行数
        } else {
            // Re-applies a stored state to the recycled view without measuring again.
            switch (state) {
                case STATE_NOT_OVERFLOW:
                    holder.tv_expand_or_collapse.setVisibility(View.GONE);
                    break;
                case STATE_COLLAPSED:
                    holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                    holder.tv_expand_or_collapse.setVisibility(View.VISIBLE);
                    holder.tv_expand_or_collapse.setText("展开");
                    break;

                case STATE_EXPANDED:
                    holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                    holder.tv_expand_or_collapse.setVisibility(View.VISIBLE);
                    holder.tv_expand_or_collapse.setText("收起");
                    break;
            }
        }
        // The text is set again here after the fold state has been applied, and blank content is
        // hidden as before.
        if (TextUtils.isEmpty(momentListBean.getContent()) || momentListBean.getContent().trim().length() == 0) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setText(momentListBean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        // Only folded and expanded rows toggle. For unknown or non-overflowing rows the tap does
        // nothing, because neither branch matches.
        holder.tv_expand_or_collapse.setOnClickListener(view -> {
            int state1 = mTextStateList.get(position, STATE_UNKNOW);
            if (state1 == STATE_COLLAPSED) { //折叠状态
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_expand_or_collapse.setText("收起");
                mTextStateList.put(position, STATE_EXPANDED);
            } else if (state1 == STATE_EXPANDED) {
                holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                holder.tv_expand_or_collapse.setText("展开");
                mTextStateList.put(position, STATE_COLLAPSED);
            }
        });
        // Tapping the text works the same as tapping the label, reading and writing the same state
        // map entry.
        holder.tv_content.setOnClickListener(view -> {
            int state1 = mTextStateList.get(position, STATE_UNKNOW);
            if (state1 == STATE_COLLAPSED) { //折叠状态
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_expand_or_collapse.setText("收起");
                mTextStateList.put(position, STATE_EXPANDED);
            } else if (state1 == STATE_EXPANDED) {
                holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                holder.tv_expand_or_collapse.setText("展开");
                mTextStateList.put(position, STATE_COLLAPSED);
            }
        });
    }

    /**
     * Holds only the latest dialog; each postComment call replaces it, and the message callback
     * dismisses the dialog stored here.
     */
    private InputTextMsgDialog inputTextMsgDialog;

    /** The comment button (FriendCircleItemClickListener): opens the comment input for this moment. */
    @SuppressWarnings("unchecked")
    void handleItemClick(List userList, long momentId, IntersectionHolder holder, List otherList, CommentCircleAdapter commentAdapter, MomentListBean moment, View view) {
        // Same action as the comment button on a bound row: the moment's id goes in as the
        // reply-id string and the name is empty.
        postComment(userList, momentId, holder, otherList, commentAdapter, holder.itemView.getContext(), "", String.valueOf(moment.getMomentId()));
    }

    /**
     * Opens a new input dialog and brings up the keyboard. On a non-blank message it adds a local
     * comment row, refreshes the comment list and visibility, and posts a CommentEvent for the
     * moment on RxBus.
     */
    private void postComment(List<LikesBean> namesLiked, long momentId, @NonNull IntersectionHolder holder, List<CommentModel> commentList, CommentCircleAdapter commentCircleAdapter, Context context, String name, String replay_id) {
        inputTextMsgDialog = new InputTextMsgDialog(context);
        // The dialog is shown before its window's soft input mode is set and the keyboard is
        // toggled.
        inputTextMsgDialog.show();
        inputTextMsgDialog.setUserName("");
        inputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than always showing it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        inputTextMsgDialog.setOnMessageListener(new InputTextMsgDialog.OnMessageListener() {
            @Override
            public void onMessage(String msg) {
                // A message that is only whitespace is rejected with a toast and the dialog stays
                // open.
                if (TextUtils.isEmpty(msg.trim())) {
                    ToastUtils.showShort("评论不能为空");
                    return;
                }
                // The local row is built only from the current user's nickname and the text, so it
                // appears at once; the event posted below carries the moment id and message.
                CommentModel commentModel = new CommentModel();
                commentModel.setReplyUid(0L);
                commentModel.setReplyUName("123");
                commentModel.setReviewUName(UserSpHelper.getNickName());
                commentModel.setReviewContent(msg);
                // commentList is the list wrapped by this row's CommentCircleAdapter, so
                // notifyDataSetChanged shows the new comment.
                commentList.add(commentModel);
                commentCircleAdapter.notifyDataSetChanged();
                inputTextMsgDialog.dismiss();
                // A moment that had no comments has its comment list hidden, so it is shown once
                // the first comment is added.
                if (holder.rv_comment.getVisibility() == View.GONE) {
                    holder.rv_comment.setVisibility(View.VISIBLE);
                }
                // The event holds the moment id, 0L and the raw message.
                RxBus.getDefault().post(new CommentEvent(momentId, 0L, msg));
                // Re-applies the divider and bottom-space rule now that commentList has grown.
                if (namesLiked.size() > 0 && commentList.size() > 0) {
                    holder.view_line.setVisibility(View.VISIBLE);
                } else {
                    holder.view_line.setVisibility(View.GONE);
                }
                if (namesLiked.size() > 0 || commentList.size() > 0) {
                    holder.space_bottom.setVisibility(View.VISIBLE);
                } else {
                    holder.space_bottom.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so nothing is bound before setMomentListBeans
        // has run.
        return momentListBeans == null || momentListBeans.isEmpty() ? 0 : momentListBeans.size();
    }

    /**
     * Looks up every child view once per inflated row; binds reuse these references.
     */
    static class IntersectionHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iv_avatar;
        private AppCompatTextView tv_name, tv_time, tv_address;
        private AppCompatTextView tv_content;
        TopicTextView topicTextView;
        private RecyclerView rv_photo;
        private ConstraintLayout layout_meetup_info;
        private AppCompatImageView iv_meetup_pic;
        private AppCompatTextView tv_meetup_title;
        private AppCompatTextView tv_meetup_address;
        private AppCompatTextView tv_meetup_time;
        private ShapeTextView tv_meetup_type;
        private AppCompatImageView iv_lick;
        private RecyclerView rv_comment;
        private View view_line;
        private AppCompatImageView iv_comment;

        private AppCompatTextView tv_expand_or_collapse;
        private Space space_bottom;

        IntersectionHolder(@NonNull View itemView) {
            super(itemView);
            iv_avatar = itemView.findViewById(R.id.iv_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_content = itemView.findViewById(R.id.tv_content);
            topicTextView = itemView.findViewById(R.id.topicTextView);
            rv_photo = itemView.findViewById(R.id.rv_photo);
            layout_meetup_info = itemView.findViewById(R.id.layout_meetup_info);
            iv_meetup_pic = itemView.findViewById(R.id.iv_meetup_pic);
            tv_meetup_title = itemView.findViewById(R.id.tv_meetup_title);
            tv_meetup_address = itemView.findViewById(R.id.tv_meetup_address);
            tv_meetup_time = itemView.findViewById(R.id.tv_meetup_time);
            tv_meetup_type = itemView.findViewById(R.id.tv_meetup_type);
            iv_lick = itemView.findViewById(R.id.iv_lick);
            rv_comment = itemView.findViewById(R.id.rv_comment);
            view_line = itemView.findViewById(R.id.view_line);
            iv_comment = itemView.findViewById(R.id.iv_comment);
            tv_expand_or_collapse = itemView.findViewById(R.id.tv_expand_or_collapse);
            space_bottom = itemView.findViewById(R.id.space_bottom);
        }
    }

    /**
     * Receives each like toggle; it must be set before any like tap.
     */
    private OnCircleLikeClickListener onCircleLikeClickListener;

    public void setOnCircleLikeClickListener(OnCircleLikeClickListener onCircleLikeClickListener) {
        this.onCircleLikeClickListener = onCircleLikeClickListener;
    }

    /**
     * isLike is 1 after liking and 0 after unliking; momentId is the moment's id boxed from long.
     */
    public interface OnCircleLikeClickListener {
        void likeClick(int isLike, Long momentId);
    }
}
