/*
 * Shows a single centred TextView as the whole content, with the not-found message; it carries the
 * android.R.id.message id, so findViewById with that id returns it.
 */
package com.evrelin.lib_router.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 路由地址不存在时的提示页
 */
public class NotFoundRouterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setId(android.R.id.message);
        tip.setGravity(Gravity.CENTER);
        tip.setText("页面不存在");
        setContentView(tip);
    }
}
