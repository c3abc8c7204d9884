/*
 * Binds a feed of moments into RecyclerView rows: poster avatar, name, time and optional address,
 * a foldable text body, a liker list with a like toggle, a grid of photos or videos and an
 * optional meetup card. The host hands over the list with setMomentListBeans, may grow it with
 * appendInfo, and registers a like listener. Row state that outlives a bind lives in two places:
 * the beans themselves, which the like toggle edits in place, and mTextStateList, which remembers
 * per position whether the text overflows and is folded. Taps route to other screens through
 * ARouter paths or open a media preview.
 */
package com.evrelin.module_circle.adapter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.moment.LikesBean;
import com.evrelin.lib_common.network.entity.moment.MomentDetailBean;
import com.evrelin.lib_common.network.entity.moment.MomentListBean;
import com.evrelin.lib_common.pic_selector.GlideEngine;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_circle.R;
import com.evrelin.module_circle.utils.MyVideoSelectedPlayCallback;
import com.evrelin.module_circle.view.TextTopicClickListener;
import com.evrelin.module_circle.view.TopicTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class IntersectionCircleListAdapter extends RecyclerView.Adapter<IntersectionCircleListAdapter.IntersectionHolder> {

    /**
     * The same list object the caller passed to setMomentListBeans; appendInfo adds to it in
     * place, so the caller's list grows too and must be mutable.
     */
    private List<MomentListBean> momentListBeans;
    /**
     * Lines shown while folded; text measured at more lines than this gets the fold toggle.
     */
    private final int MAX_LINE_COUNT = 4;//最大显示行数
    // 用于记录用户是否点击了“全文”  / 收起
    private SparseArray<Integer> mTextStateList;
    private final int STATE_UNKNOW = -1;//初始化
    private final int STATE_NOT_OVERFLOW = 1;// 文本无需展开和伸展
    private final int STATE_COLLAPSED = 2;//文本需要被收起
    private final int STATE_EXPANDED = 3;//文本需要被展开
    /**
     * Scratch fields overwritten on every bind that has media; each row gets its own manager, and
     * the computed width is passed into that row's CirclePhotoAdapter, so no row relies on what is
     * left here.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * After each media bind this holds a cell width in dp, as traced in the photo section of
     * onBindViewHolder.
     */
    private int screenWidth;
    /**
     * Used as the host for PictureSelector's external image preview.
     */
    private Fragment fragment;
    /**
     * Receives the new like state and the moment id; the bean has already been updated when it
     * fires.
     */
    private OnCircleLikeClickListener onCircleLikeClickListener;

    public IntersectionCircleListAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Replaces the list and clears every fold state, since positions now refer to other moments.
     * No notify call is made here, so rows refresh only once the adapter is notified by other
     * code.
     */
    public void setMomentListBeans(List<MomentListBean> momentListBeans) {
        this.mTextStateList = new SparseArray<>();
        this.momentListBeans = momentListBeans;
    }

    /**
     * Adds a page to the end; null or empty input returns with no change. setMomentListBeans must
     * have run first, as size() is read on the stored list. Example: 10 stored and 5 appended
     * gives notifyItemRangeInserted(10, 5), so only rows 10 to 14 bind. Fold states stay valid
     * because existing positions do not move.
     */
    public void appendInfo(List<MomentListBean> momentListBeans) {
        if (momentListBeans == null || momentListBeans.isEmpty()) {
            return;
        }
        int startPosition = this.momentListBeans.size();
        this.momentListBeans.addAll(momentListBeans);
        notifyItemRangeInserted(startPosition, momentListBeans.size());
    }

    @NonNull
    @Override
    public IntersectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, as RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intersection_circle_list, parent, false);
        return new IntersectionHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull IntersectionHolder holder, final int position) {
        // Each bind rebuilds the whole row from the bean, and every listener set below captures
        // this bean, holder and position.
        MomentListBean momentListBean = momentListBeans.get(position);
        //////////////////////////////////////////////////////基本信息////////////////////////////////////////////////////////////
        Glide.with(holder.itemView.getContext()).load(momentListBean.getPicture()
        ).apply(new RequestOptions().transform(new RoundedCorners(ScreenUtils.dp2px(10))))
                .into(holder.iv_avatar);
        // Opens the poster's profile page by user id.
        holder.iv_avatar.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/mine_home_index")
                    .withInt("userId", momentListBean.getUserId())
                    .navigation();
        });
        // Blank text, including text of only whitespace, hides the body.
        if (TextUtils.isEmpty(momentListBean.getContent()) || momentListBean.getContent().trim().length() == 0) {
            holder.tv_content.setText("");
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setText(momentListBean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        holder.tv_name.setText(momentListBean.getNickname());
        holder.tv_time.setText(momentListBean.getPublishTime());
        // The address row appears only with a non-empty address; its tap sends the address texts
        // and coordinates to the map screen.
        if (!TextUtils.isEmpty(momentListBean.getAddress())) {
            holder.tv_address.setVisibility(View.VISIBLE);
            holder.tv_address.setText(momentListBean.getAddress());
            holder.tv_address.setOnClickListener(v -> {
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
        ////////////////////////////////////////////////////点赞////////////////////////////////////////////////////////////
        List<LikesBean> namesLiked = new ArrayList<>();
        // Copies each liker into namesLiked, showing the remark name when one is set and otherwise
        // the nickname. Null or empty likers hide the liker view.
        if (momentListBean.getMomentLikeVos() != null && !momentListBean.getMomentLikeVos().isEmpty()) {
            for (int i = 0; i < momentListBean.getMomentLikeVos().size(); i++) {
                LikesBean likesBean = new LikesBean();
                String nickName = "";
                if (!TextUtils.isEmpty(momentListBean.getMomentLikeVos().get(i).getNicknameMarks())) {
                    nickName = momentListBean.getMomentLikeVos().get(i).getNicknameMarks();
                } else {
                    nickName = momentListBean.getMomentLikeVos().get(i).getNickname();
                }
                if (i == 0) {
                    likesBean.setName(nickName);
                    likesBean.setUserID(momentListBean.getMomentLikeVos().get(i).getUserId());
                } else {
                    likesBean.setName(nickName);
                    likesBean.setUserID(momentListBean.getMomentLikeVos().get(i).getUserId());
                }
                namesLiked.add(likesBean);
            }
            holder.topicTextView.setVisibility(View.VISIBLE);
        } else {
            holder.topicTextView.setVisibility(View.GONE);
        }
        // Tapping a liker name opens that user's profile; an id of 0 or the current user's own id
        // opens the current user's page instead.
        holder.topicTextView.setTextTopicClickListener(new TextTopicClickListener() {
            @Override
            public void onTopicClick(View view, String topic, int userId) {
                if (userId == 0 || userId == UserSpHelper.getUserId()) {
                    ARouter.getInstance().build("/mine/mine_home_index")
                            .withInt("userId", UserSpHelper.getUserId())
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mine/mine_home_index")
                            .withInt("userId", userId)
                            .navigation();
                }

            }
        });
        // namesLiked is built per bind and captured by the like tap below, which edits it and
        // pushes it back to this view.
        holder.topicTextView.setTopicsBean(namesLiked);
        // An isLiked of 1 shows the filled icon; any other value shows the empty one.
        holder.iv_lick.setImageResource(momentListBean.getIsLiked() == 1 ? R.drawable.icon_circle_licked : R.drawable.icon_circle_unlick);
        // Toggles the like locally first: icon, liker list and the bean's flag and likers, then
        // reports it.
        // onCircleLikeClickListener must be set before any tap, since it is called without a null
        // check.
        holder.iv_lick.setOnClickListener(v -> {
            // tempNickName is only assigned in the like branch, so in the unlike branch the
            // removal below matches on the current user's stored nickname.
            String tempNickName = "";
            String nickName = UserSpHelper.getNickName();
            if (momentListBean.getIsLiked() == 1) {
                // 取消点赞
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
                        // By the time this runs namesLiked has already lost the user's entry, so
                        // an empty list hides the view.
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
                String finalTempNickName = TextUtils.isEmpty(tempNickName) ? nickName : tempNickName;
                // Removes every entry whose shown name equals the current user's nickname;
                // matching is by name, not user id, so another liker showing the same name goes
                // too.
                namesLiked.removeIf(person -> person.getName().equals(finalTempNickName));
                // The bean loses the same likers, so a rebind shows the list as it is now.
                if (momentListBean.getMomentLikeVos() != null) {
                    momentListBean.getMomentLikeVos().removeIf(vo -> finalTempNickName.equals(
                            TextUtils.isEmpty(vo.getNicknameMarks()) ? vo.getNickname() : vo.getNicknameMarks()));
                }
                // The flag flips before reporting, so the next tap on this row takes the like
                // branch.
                momentListBean.setIsLiked(0);
                onCircleLikeClickListener.likeClick(0, momentListBean.getMomentId());
            } else {
                //点赞
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(holder.iv_lick, "scaleY", 0.6f, 1f);
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(holder.iv_lick, "scaleX", 0.6f, 1f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scaleY, scaleX);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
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
                //点赞了
                holder.iv_lick.setImageResource(R.drawable.icon_circle_licked);
                tempNickName = nickName;
                LikesBean likesBean = new LikesBean();
                // The new entry carries the current user's id and nickname, so tapping it in the
                // liker view opens the user's own page.
                likesBean.setUserID(UserSpHelper.getUserId());
                likesBean.setName(tempNickName);
                namesLiked.add(likesBean);
                holder.topicTextView.setTopicsBean(namesLiked);
                // The bean gets the same liker, so a rebind still lists the current user.
                MomentDetailBean.MomentLikeVosBean likeVo = new MomentDetailBean.MomentLikeVosBean();
                likeVo.setUserId(UserSpHelper.getUserId());
                likeVo.setNickname(tempNickName);
                // A moment with no likers may carry a null list; one is created so the add cannot
                // fail.
                if (momentListBean.getMomentLikeVos() == null) {
                    momentListBean.setMomentLikeVos(new ArrayList<>());
                }
                momentListBean.getMomentLikeVos().add(likeVo);
                momentListBean.setIsLiked(1);
                onCircleLikeClickListener.likeClick(1, momentListBean.getMomentId());
            }
            // The bottom spacer follows whether any likers remain, the same rule the bind applies
            // below.
            if (namesLiked.size() > 0) {
                holder.space_bottom.setVisibility(View.VISIBLE);
            } else {
                holder.space_bottom.setVisibility(View.GONE);
            }
        });
        if (namesLiked.size() > 0) {
            holder.space_bottom.setVisibility(View.VISIBLE);
        } else {
            holder.space_bottom.setVisibility(View.GONE);
        }
        ////////////////////////////////////////////////////圖片////////////////////////////////////////////////////////////
        if (momentListBean.getMomentInfoList() != null && !momentListBean.getMomentInfoList().isEmpty()) {
            holder.rv_photo.setVisibility(View.VISIBLE);
            List<MomentListBean.MomentInfoListBean> momentInfoListBeans = momentListBean.getMomentInfoList();
            CirclePhotoAdapter adapter;
            switch (momentInfoListBeans.size()) {
                case 1:
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 1);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    // One item gets the screen width minus 65 dp, turned to dp. If ScreenUtils
                    // converts at density 3 on a 1080 px screen: 65 dp is 195 px, 1080 − 195 = 885
                    // px, about 295 dp.
                    screenWidth = ScreenUtils.getScreenWidth();
                    screenWidth = screenWidth - ScreenUtils.dp2px( 65);
                    screenWidth = ScreenUtils.px2dip(screenWidth);
                    adapter = new CirclePhotoAdapter(momentInfoListBeans, screenWidth);
                    break;
                case 2:
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    // Two items share the width left after 75 dp, halved in px with integer
                    // division. Same example: 1080 − 225 = 855, 855 / 2 = 427 px, about 142 dp.
                    screenWidth = ScreenUtils.getScreenWidth();
                    screenWidth = screenWidth - ScreenUtils.dp2px( 75);
                    screenWidth = ScreenUtils.px2dip(screenWidth / 2);
                    adapter = new CirclePhotoAdapter(momentInfoListBeans, screenWidth);
                    break;
                case 4:
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 2);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    // Four items use a fixed size of 100 instead of a screen-based one.
                    adapter = new CirclePhotoAdapter(momentInfoListBeans, 100);
                    break;
                default:
                    gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
                    holder.rv_photo.setLayoutManager(gridLayoutManager);
                    // Three, or five and more, items split the same 855 px into thirds: 285 px,
                    // about 95 dp. This branch reads the screen width through the row's context;
                    // the others read it without one.
                    screenWidth = ScreenUtils.getScreenWidth(holder.itemView.getContext());
                    screenWidth = screenWidth - ScreenUtils.dp2px( 75);
                    screenWidth = ScreenUtils.px2dip(screenWidth / 3);
                    adapter = new CirclePhotoAdapter(momentInfoListBeans, screenWidth);
            }
            // A new CirclePhotoAdapter is set on every bind, replacing the recycled row's previous
            // one.
            holder.rv_photo.setAdapter(adapter);
            // On a cell tap every item becomes a LocalMedia in the same order, so position1
            // indexes both lists. Entries of type 20 use the big URL and an image type; all others
            // use the plain URL and a video type.
            adapter.setmItemClickListener(position1 -> {
                List<LocalMedia> selectList = new ArrayList<>();
                if (!momentInfoListBeans.isEmpty()) {
                    for (int i = 0; i < momentInfoListBeans.size(); i++) {
                        LocalMedia localMedia = new LocalMedia();
                        if (momentInfoListBeans.get(i).getType() == 20) {
                            localMedia.setPosition(i);
                            localMedia.setMimeType("image/jpeg");
                            localMedia.setPath(momentInfoListBeans.get(i).getMomentsBigUrl());
                        } else {
                            localMedia.setPosition(i);
                            localMedia.setMimeType("video/mp4");
                            localMedia.setPath(momentInfoListBeans.get(i).getUrl());
                        }
                        selectList.add(localMedia);
                    }
                }


                // The tapped item's type picks the viewer: images open PictureSelector's external
                // preview at that index with the full list and download hidden; videos open the
                // preview route with the single URL and no delete button.
                if (selectList.get(position1).getMimeType().equals("image/jpeg")) {
                    PictureSelector.create(fragment)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(true)
                            .bindCustomPlayVideoCallback(new MyVideoSelectedPlayCallback(holder.itemView.getContext()))
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position1, selectList);
                } else { //进入预览视频
                    ARouter.getInstance()
                            .build("/meetup/view_preview")
                            .withString("url", selectList.get(position1).getPath())
                            .withBoolean("show_delete", false)
                            .withString("title", "视频预览")
                            .navigation();
                }
            });

        } else {
            holder.rv_photo.setVisibility(View.GONE);
        }
        ////////////////////////////////////////////////////约团信息////////////////////////////////////////////////////////////
        if (momentListBean.getMomentLinkVo() == null) {
            holder.layout_meetup_info.setVisibility(View.GONE);
        } else {
            holder.layout_meetup_info.setVisibility(View.VISIBLE);
            holder.tv_meetup_title.setText(momentListBean.getMomentLinkVo().getMeetupTitle());
            holder.tv_meetup_address.setText(momentListBean.getMomentLinkVo().getAddressDetails());
            holder.tv_meetup_time.setText(momentListBean.getMomentLinkVo().getBeginTimeFormat());
            holder.tv_meetup_type.setText(momentListBean.getMomentLinkVo().getMeetupType());
            Glide.with(holder.itemView.getContext()).load(momentListBean.getMomentLinkVo().getPoster())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(15))))
                    .into(holder.iv_meetup_pic);
            ShapeBuilder builder = holder.tv_meetup_type.getShapeBuilder();
            // Color.parseColor throws IllegalArgumentException for text it cannot parse, so
            // bgColor must be a colour string it accepts, such as #RRGGBB.
            builder.setShapeSolidColor(Color.parseColor(momentListBean.getMomentLinkVo().getBgColor()))
                    .into(holder.tv_meetup_type);
            holder.layout_meetup_info.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("meetup_id", momentListBean.getMomentLinkVo().getMeetupId());
                bundle.putBoolean("preview", false);
                ARouter.getInstance()
                        .build("/meetup/ui/detail")
                        .with(bundle)
                        .navigation();
            });
        }
        ////////////////////////////////////////////////////展开收起////////////////////////////////////////////////////////////
        int state = mTextStateList.get(position, STATE_UNKNOW);
        // 对四种状态分别做处理
        switch (state) {
            // Unmeasured position: the listener is added and the line limit lifted before the next
            // draw, so the count it reads is that of the full text.
            case STATE_UNKNOW:
                holder.tv_content.getViewTreeObserver().addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself so measuring runs once per bind.
                                // Example: 6 lines is more than 4, so the body folds to 4 and
                                // STATE_COLLAPSED is stored; 3 lines stores STATE_NOT_OVERFLOW.
                                // Returning true lets this frame draw.
                                holder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                                // 如果内容显示行数大于最大显示行数
                                if (holder.tv_content.getLineCount() > MAX_LINE_COUNT) {
                                    holder.tv_content.setMaxLines(MAX_LINE_COUNT); // 设置成收起
                                    // 显示“ 展开 ”按钮
                                    holder.tv_expand_or_collapse.setVisibility(View.VISIBLE);
                                    // 显示收起状态
                                    holder.tv_expand_or_collapse.setText("展开");
                                    // 记录状态 - 收起
                                    mTextStateList.put(position, STATE_COLLAPSED);
                                } else {
                                    // 隐藏“ 展开 ”按钮
                                    holder.tv_expand_or_collapse.setVisibility(View.GONE);
                                    //记录装填——无需展开和收起
                                    mTextStateList.put(position, STATE_NOT_OVERFLOW);
                                }
                                return true;
                            }
                        });
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                break;

            case STATE_COLLAPSED: // 需要“展开”，仅有收起状态才会有展开
                holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                holder.tv_expand_or_collapse.setVisibility(View.VISIBLE);
                holder.tv_expand_or_collapse.setText("展开");
                break;
            case STATE_EXPANDED: // 需要“收起”，仅有展开状态才会有收起
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_expand_or_collapse.setVisibility(View.VISIBLE);
                holder.tv_expand_or_collapse.setText("收起");
                break;
            // Short text only needs the toggle hidden.
            case STATE_NOT_OVERFLOW:
                holder.tv_expand_or_collapse.setVisibility(View.GONE);
                break;
        }
        // Visibility is set again after the fold state, with the same blank test as at the top of
        // the bind.
        if (TextUtils.isEmpty(momentListBean.getContent()) || momentListBean.getContent().trim().length() == 0) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setText(momentListBean.getContent());
            holder.tv_content.setVisibility(View.VISIBLE);
        }
        // Flips between folded and full using the stored state; in STATE_UNKNOW or
        // STATE_NOT_OVERFLOW neither branch matches, so the tap does nothing.
        holder.tv_expand_or_collapse.setOnClickListener(v -> {
            // 再此区分位状态，对其做不同的动作
            int stateCurrent = mTextStateList.get(position, -1);
            if (stateCurrent == STATE_COLLAPSED) {
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_expand_or_collapse.setText("收起");
                mTextStateList.put(position, STATE_EXPANDED);
            } else if (stateCurrent == STATE_EXPANDED) {
                holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                holder.tv_expand_or_collapse.setText("展开");
                mTextStateList.put(position, STATE_COLLAPSED);
            }
        });
        // Same flip as the toggle, so tapping the body text works too.
        holder.tv_content.setOnClickListener(v -> {
            // 再此区分位状态，对其做不同的动作
            int stateCurrent = mTextStateList.get(position, -1);
            if (stateCurrent == STATE_COLLAPSED) {
                holder.tv_content.setMaxLines(Integer.MAX_VALUE);
                holder.tv_expand_or_collapse.setText("收起");
                mTextStateList.put(position, STATE_EXPANDED);
            } else if (stateCurrent == STATE_EXPANDED) {
                holder.tv_content.setMaxLines(MAX_LINE_COUNT);
                holder.tv_expand_or_collapse.setText("展开");
                mTextStateList.put(position, STATE_COLLAPSED);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so no bind happens before setMomentListBeans,
        // which also creates mTextStateList.
        return momentListBeans != null && !momentListBeans.isEmpty() ? momentListBeans.size() : 0;
    }

    /**
     * Looks up each child view once per inflated row, so later binds reuse the references.
     */
    static class IntersectionHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView iv_avatar, iv_lick, iv_meetup_pic;
        private AppCompatTextView tv_name, tv_content, tv_time, tv_address, tv_expand_or_collapse, tv_meetup_address, tv_meetup_time, tv_meetup_title;
        private ShapeTextView tv_meetup_type;
        private Space space_bottom;
        private RecyclerView rv_photo;
        private ConstraintLayout layout_meetup_info;
        TopicTextView topicTextView;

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
            tv_expand_or_collapse = itemView.findViewById(R.id.tv_expand_or_collapse);
            space_bottom = itemView.findViewById(R.id.space_bottom);

        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    public void setOnCircleLikeClickListener(OnCircleLikeClickListener onCircleLikeClickListener) {
        this.onCircleLikeClickListener = onCircleLikeClickListener;
    }

    /**
     * isLiked is the state after the tap, 1 for liked and 0 for unliked; the bean and the row
     * already show it when the call arrives.
     */
    public interface OnCircleLikeClickListener {
        void likeClick(int isLiked, Long momentId);
    }
}
