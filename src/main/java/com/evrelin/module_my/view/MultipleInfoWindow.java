/*
 * Compound view for a multi-person info window: it inflates its layout into itself, hands a list
 * of avatar URLs to the stacked avatar view, and toggles a "more" image.
 */
package com.evrelin.module_my.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evrelin.lib_common.widget.stackavatar.DiscussionAvatarView;
import com.evrelin.module_my.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 多人INFOWINDOW
 */
public class MultipleInfoWindow extends LinearLayout {

    private DiscussionAvatarView discussionAvatarView;
    private CircleImageView ivMore;

    public MultipleInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views to this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from( context).inflate(R.layout.layout_multiple_infowindow, this);
        discussionAvatarView = findViewById(R.id.stackavatar);
        ivMore = findViewById(R.id.iv_more);
    }

    public void setAvatars(ArrayList<String> urlList) {
        discussionAvatarView.initDatas(urlList);
    }

    public void showMore(boolean isShow) {
        if(isShow){
            ivMore.setVisibility(VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the hidden image also gives up its space in the
            // layout.
            ivMore.setVisibility(GONE);
        }
    }

}
