/*
 * Hands the incoming intent's data uri to Router and navigates from this activity, then always
 * finishes. It finishes even when the intent has no data, so it never stays on screen.
 */
package com.evrelin.lib_router.core;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

/**
 * 接收外部evrelin.renshi://链接，交给Router解析后跳转
 */
public class URLReceiveActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        if (uri != null) {
            new Router(uri, true).build().navigation(this);
        }
        finish();
    }
}
