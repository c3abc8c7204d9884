/*
 * Only passes both constructors through to the library's classic header, so XML can use this class
 * name without adding any behaviour.
 */
package com.evrelin.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the app's lists: the classic arrow, text and update time.
 */
public class KnowSmartRefreshHeaderLayout extends ClassicsHeader {

    public KnowSmartRefreshHeaderLayout(Context context) {
        super(context);
    }

    public KnowSmartRefreshHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
