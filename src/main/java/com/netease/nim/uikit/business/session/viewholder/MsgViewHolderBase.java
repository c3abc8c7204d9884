/*
 * Builds one chat row in code rather than from a layout file. It adds the subclass's content
 * layout into contentContainer, then calls inflateContentView. On each bind it first stores the
 * message, then shows or hides the time against the adapter's previous item. It then picks the
 * visible avatar, name, gravity and bubble background from isMiddleItem and isReceivedMessage, and
 * calls bindContentView last. The fields set in createView are reused across binds, so every bind
 * must set each view's visibility and contents again.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row of a chat: the time above (when five minutes or more have passed since the
 * previous message), the sender's avatar (left for received, right for sent), the sender's name in
 * team chats, and the content container in between. Subclasses supply the content: its layout
 * (getContentResId), its view look-ups (inflateContentView) and its filling (bindContentView).
 * A middle item (isMiddleItem) is centred with no avatar or name, as a notice.
 */
public abstract class MsgViewHolderBase extends BaseMultiItemFetchLoadAdapter.ItemHolder<IMMessage> {

    /**
     * 300000 ms; bindTime compares with >=, so a gap of exactly five minutes still shows the time.
     */
    private static final long SHOW_TIME_GAP = 5 * 60 * 1000;

    /**
     * May be null; bindTime then finds no previous item and always shows the time.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;

    /**
     * Null until createView runs; subclasses may use it from inflateContentView on.
     */
    protected Context context;
    /** The whole row; the content's views are found through it. */
    protected View view;
    /** The message being shown. */
    protected IMMessage message;

    protected TextView timeTextView;
    protected TextView nameTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected FrameLayout contentContainer;

    /**
     * Holds the name above the content; its gravity is reset on every bind to push both to one
     * side.
     */
    private LinearLayout bodyLayout;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /** The layout resource of the content. */
    public abstract int getContentResId();

    /** Looks up the content's views, once per row. */
    public abstract void inflateContentView();

    /** Fills the content for message, on every bind. */
    public abstract void bindContentView();

    /** A tap on the content. */
    public void onItemClick() {
    }

    /** True for a centred notice without avatar or name. */
    protected boolean isMiddleItem() {
        // Subclasses return true to get a centred row with no avatar, name or bubble background.
        return false;
    }

    /** True when the message was sent by another account than the logged-in one. */
    protected boolean isReceivedMessage() {
        // TextUtils.equals treats two nulls as equal, so a message with no sender while nobody is
        // logged in counts as sent.
        return !TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
    }

    /** Sets the width and height (pixels or a LayoutParams constant) of each view. */
    protected void setLayoutParams(int width, int height, View... views) {
        // Existing params are changed in place rather than replaced, so the parent's margins and
        // gravity survive; plain ViewGroup.LayoutParams are made only for a view that has none.
        for (View v : views) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(width, height);
            } else {
                lp.width = width;
                lp.height = height;
            }
            v.setLayoutParams(lp);
        }
    }

    @Override
    protected View createView(ViewGroup parent) {
        context = parent.getContext();
        int pad = ScreenUtil.dip2px(8);
        int avatarSize = ScreenUtil.dip2px(40);

        // Vertical: the time on top, then the horizontal row of left avatar, body and right
        // avatar.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        timeTextView = new TextView(context);
        timeTextView.setTextSize(12);
        timeTextView.setTextColor(Color.parseColor("#8B929D"));
        LinearLayout.LayoutParams timeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeLp.gravity = Gravity.CENTER_HORIZONTAL;
        timeLp.bottomMargin = pad;
        root.addView(timeTextView, timeLp);

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Both avatars are always built; bind hides the one that does not fit the message's
        // direction.
        avatarLeft = new HeadImageView(context);
        LinearLayout.LayoutParams leftLp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
        leftLp.rightMargin = pad;
        row.addView(avatarLeft, leftLp);

        bodyLayout = new LinearLayout(context);
        bodyLayout.setOrientation(LinearLayout.VERTICAL);
        // Width 0 with weight 1 makes the body take all width the two avatars leave.
        row.addView(bodyLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        nameTextView = new TextView(context);
        nameTextView.setTextSize(12);
        nameTextView.setTextColor(Color.parseColor("#8B929D"));
        bodyLayout.addView(nameTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentContainer = new FrameLayout(context);
        bodyLayout.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only the content reacts to taps; the avatars and name do not call onItemClick.
        contentContainer.setOnClickListener(v -> onItemClick());

        avatarRight = new HeadImageView(context);
        LinearLayout.LayoutParams rightLp = new LinearLayout.LayoutParams(avatarSize, avatarSize);
        rightLp.leftMargin = pad;
        row.addView(avatarRight, rightLp);

        // view is assigned before inflateContentView so that subclasses can find their content
        // views through it.
        view = root;
        // attachToRoot is true, so the content becomes a child of contentContainer and keeps the
        // layout's own root params.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    @Override
    protected void bind(IMMessage item, int position) {
        // Set first, because bindTime, isMiddleItem and isReceivedMessage all read message.
        message = item;
        bindTime(position);
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();

        // Received shows only the left avatar, sent shows only the right one, and a middle item
        // hides both.
        avatarLeft.setVisibility(!middle && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(!middle && !received ? View.VISIBLE : View.GONE);
        // Loads the sender's avatar into whichever side is visible.
        if (!middle) {
            (received ? avatarLeft : avatarRight).loadBuddyAvatar(message.getFromAccount());
        }

        // Only received messages in Team sessions show a name; P2P and SUPER_TEAM sessions never
        // do.
        boolean showName = !middle && received && message.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            nameTextView.setText(TeamHelper.getTeamMemberDisplayName(message.getSessionId(), message.getFromAccount()));
        }

        // For example a received message gets START, so body and bubble sit next to the left
        // avatar.
        int gravity = middle ? Gravity.CENTER_HORIZONTAL : (received ? Gravity.START : Gravity.END);
        bodyLayout.setGravity(gravity);
        // The cast holds because contentContainer was added to bodyLayout with
        // LinearLayout.LayoutParams in createView.
        LinearLayout.LayoutParams contentLp = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
        contentLp.gravity = gravity;
        contentContainer.setLayoutParams(contentLp);
        // Resource 0 removes any background left from an earlier bind of this recycled row.
        contentContainer.setBackgroundResource(middle ? 0 : received ? NimUIKitImpl.getOptions().messageLeftBackground
                : NimUIKitImpl.getOptions().messageRightBackground);

        // Runs last, so subclasses can override anything set above.
        bindContentView();
    }

    private void bindTime(int position) {
        // At position 0, getItem(-1) gives null, so the first message always shows its time.
        Object previous = adapter != null ? adapter.getItem(position - 1) : null;
        // The time also shows when the previous item is not an IMMessage. For example at 10:00:00
        // and then 10:04:59, the gap is 299000 ms and the time is hidden.
        boolean show = !(previous instanceof IMMessage)
                || message.getTime() - ((IMMessage) previous).getTime() >= SHOW_TIME_GAP;
        timeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        }
    }
}
