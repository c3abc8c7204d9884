/*
 * Callback contract for taps and long presses on blank text areas.
 */
package com.evrelin.lib_common.view.commentView;

import android.view.View;

/**
 * 空白区域点击事件
 * 
 */
public interface TextBlankClickListener {
	public void onBlankClick(View view);
    public void onLongClick(View v);
}
