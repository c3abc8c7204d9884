/*
 * All loads pass through loadAvatar. It uses Glide with the grey disc as placeholder and error
 * image, and clears any pending request when there is no url. onDraw clips every frame to the path
 * from buildClipPath, so subclasses change the shape by overriding that one method. The default
 * drawable has no shape of its own and becomes a disc only through this clip.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.superteam.SuperTeam;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * A round avatar: loads a user's or team's picture, showing a grey disc while there is none.
 */
public class HeadImageView extends AppCompatImageView {

    /**
     * Reused on every draw to avoid building a new path per frame.
     */
    private final Path clipPath = new Path();

    public HeadImageView(Context context) {
        super(context);
        init();
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // CENTER_CROP fills the whole square before the round clip, so no empty corners show
        // inside the circle.
        setScaleType(ScaleType.CENTER_CROP);
    }

    /** The avatar of the IM account, as the kit's user info has it. */
    public void loadBuddyAvatar(String account) {
        // A null account, unknown user or user without avatar all end in the grey default.
        UserInfo info = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        loadAvatar(info != null ? info.getAvatar() : null);
    }

    public void loadTeamIconByTeam(Team team) {
        loadAvatar(team != null ? team.getIcon() : null);
    }

    public void loadSuperTeamIconByTeam(SuperTeam team) {
        loadAvatar(team != null ? team.getIcon() : null);
    }

    /** Cancels a pending load and shows the empty avatar. */
    public void resetImageView() {
        Glide.with(getContext()).clear(this);
        setImageDrawable(defaultAvatar());
    }

    private void loadAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            // Clearing first stops an earlier request for this recycled view from showing an old
            // picture over the default.
            Glide.with(getContext()).clear(this);
            setImageDrawable(defaultAvatar());
            return;
        }
        // The placeholder shows while loading and the error image if the url fails, so the view
        // never stays empty.
        Glide.with(getContext()).load(url).placeholder(defaultAvatar()).error(defaultAvatar()).into(this);
    }

    private Drawable defaultAvatar() {
        // A new drawable for each use. It is a plain rectangle of colour that onDraw's clip turns
        // into a disc.
        GradientDrawable d = new GradientDrawable();
        d.setColor(0xFFD8DEE9);
        return d;
    }

    /** The outline the picture is cut to: the largest centred circle. */
    protected void buildClipPath(Path path, int width, int height) {
        // For example a 40 by 60 view gives centre (20, 30) and radius 20.
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is 0, and the picture is then drawn without a clip.
        if (w > 0 && h > 0) {
            clipPath.reset();
            buildClipPath(clipPath, w, h);
            // save and restore keep the clip from reaching anything drawn on the canvas
            // afterwards.
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
