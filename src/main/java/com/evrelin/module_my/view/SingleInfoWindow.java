/*
 * Compound view for a single-person info window that shows a name and a circular avatar, inflating
 * its layout into itself in the constructor.
 */
package com.evrelin.module_my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.module_my.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 单人INFOWINDOW
 */
public class SingleInfoWindow extends LinearLayout {


    private CircleImageView ivAvatar;
    private TextView tvName;

    public SingleInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from( context).inflate(R.layout.layout_single_infowindow, this);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public void setAvatar(String url) {
        // Glide loads the URL as a bitmap, shows the default circle avatar until it arrives, and
        // caches both the source data and the decoded image on disk.
        Glide.with(ivAvatar.getContext()).asBitmap().load(url).placeholder(R.drawable.default_avatar_circle).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivAvatar);
    }
}
