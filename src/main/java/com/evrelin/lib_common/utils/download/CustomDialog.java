/*
 * Dialog that swallows every key, including back, and sizes its window against the default display
 * each time it is shown. The no-argument show uses 75% of the screen width and leaves the height
 * alone, while the two-float show lets callers pick both fractions.
 */
package com.evrelin.lib_common.utils.download;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.evrelin.lib_common.R;

/**
 * 自定义对话框
 */
public class CustomDialog extends Dialog {

	/** 默认的窗口宽度占屏幕宽度比 */
	private static final float DEFAULT_WIDTH_PERCENT = 0.75f;

	/** 默认的窗口高度占屏幕高度比 */
	private static final float DEFAULT_HEIGHT_PERCENT = 0f;

	protected LayoutInflater mInflater;

	private WindowManager mWindowManager;
	private Display mDisplay;

	public CustomDialog(Context context) {
		super(context, R.style.CustomDialog);
		mWindowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		mDisplay = mWindowManager.getDefaultDisplay();
		mInflater = LayoutInflater.from(context);
	}


	@Override
	public void show(
		) {

		show(DEFAULT_HEIGHT_PERCENT, DEFAULT_WIDTH_PERCENT);
	}

	public void show(float heightPercent, float widthPercent) {
		super.show();
		WindowManager.LayoutParams mParams = getWindow().getAttributes();
		// Width fraction of the display, truncated by the int cast; e.g. 0.75 × 1080 px gives 810.
		mParams.width = (int) (mDisplay.getWidth() * widthPercent);
		// A height fraction of 0 means keep the layout's own height; e.g. 0.5 on a 1920 px display
		// gives 960.
		if (heightPercent != 0) {
			mParams.height = (int) (mDisplay.getHeight() * heightPercent);
		}
		getWindow().setAttributes(mParams);
	}

	@Override
	public boolean onKeyDown(
		int keyCode, KeyEvent event) {
		// 屏蔽所有按键，包括返回键
		return true;
	}

}
