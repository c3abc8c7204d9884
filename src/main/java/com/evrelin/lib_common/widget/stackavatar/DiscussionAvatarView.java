/*
 * initDatas builds one circular ImageView per address and tags each with its index in the list.
 * onMeasure sizes every child as a square as tall as the content area, and onLayout places each
 * child by its tag rather than its child order. Children are added in reverse, so drawing order
 * puts the first address on top while the tag keeps it leftmost. Images load through Glide with a
 * circle crop inside an oval ring background.
 */
package com.evrelin.lib_common.widget.stackavatar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Avatars in a row, each overlapping the one before by a third, the first on top: the faces of
 * those who signed up or were invited. At most five are shown; avatars are as tall as the view.
 */
public class DiscussionAvatarView extends ViewGroup {

    private static final int MAX_COUNT = 5;
    private static final float OVERLAP = 1f / 3f;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these avatar addresses (the first five), replacing what was shown. */
    public void initDatas(ArrayList<String> urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        int count = Math.min(MAX_COUNT, urls.size());
        // Added last to first, so the first avatar is drawn on top.
        for (int i = count - 1; i >= 0; i--) {
            ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setColor(Color.parseColor("#EEEEEE"));
            // The white stroke and the equal padding below leave a 1.5 dp ring around the image
            // where it overlaps its neighbour.
            ring.setStroke(DensityUtil.dip2px(getContext(), 1.5f), Color.WHITE);
            avatar.setBackground(ring);
            int pad = DensityUtil.dip2px(getContext(), 1.5f);
            avatar.setPadding(pad, pad, pad, pad);
            // onLayout reads this tag to place the avatar, which decouples its horizontal position
            // from its child (drawing) order.
            avatar.setTag(i);
            addView(avatar);
            Glide.with(getContext()).load(urls.get(i)).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With no height limit avatars are 24 dp; otherwise they take the given height minus
        // vertical padding, both for EXACTLY and AT_MOST.
        int size = heightMode == MeasureSpec.UNSPECIFIED ? DensityUtil.dip2px(getContext(), 24)
                : MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        int count = getChildCount();
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Each avatar after the first adds two thirds of its size, e.g. 3 avatars of 60 px give 60
        // + 2 · 40 = 140 px.
        int width = count == 0 ? 0 : (int) (size + (count - 1) * size * (1 - OVERLAP));
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int index = (Integer) child.getTag();
            int size = child.getMeasuredWidth();
            // For example, tag index 1 with 60 px avatars starts 40 px after the left padding.
            int left = getPaddingLeft() + (int) (index * size * (1 - OVERLAP));
            child.layout(left, getPaddingTop(), left + size, getPaddingTop() + size);
        }
    }
}
