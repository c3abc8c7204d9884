/*
 * Base for chat activities: onCreate calls the subclass hooks in a fixed order and mounts the chat
 * fragment. The order is getContentViewId, initToolBar, parseIntent, then fragment(), so the views
 * exist for the toolbar and sessionId and customization are filled in before the fragment is
 * built. The fragment is placed with replace into its container id. hasMeetList decides whether
 * activity results are passed to that fragment.
 */
package com.evrelin.module_msg.renshi.ui.session;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrelin.module_msg.renshi.ui.fragment.ChatFragment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;

/**
 * The base of the chat screens. onCreate shows getContentViewId, sets up the title bar
 * (initToolBar), reads the session from the intent ("account": the other account or the team id;
 * "customization": the input panel's actions) and puts the chat fragment of fragment() into its
 * container. Results of activities the chat started go to that fragment, unless the screen has
 * switched to its meetup-history pager (setHasMeetList), which takes them itself.
 */
public abstract class BaseChatActivity extends AppCompatActivity {

    /**
     * The "account" extra: the other account or the team id; null when the intent lacks it.
     */
    protected String sessionId;
    protected SessionCustomization customization;
    private ChatFragment messageFragment;
    /**
     * False by default, so results go to the chat fragment unless a subclass sets it.
     */
    private boolean hasMeetList;

    /** The layout of the screen; it holds the chat fragment's container. */
    protected abstract int getContentViewId();

    /** The chat fragment, with its container id set. */
    protected abstract ChatFragment fragment();

    /** Sets up the title bar; called before fragment(). */
    protected abstract void initToolBar();

    /** Whether the screen wants the proximity sensor (to play voice through the earpiece). */
    protected boolean enableSensor() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since initToolBar and fragment() refer to its views.
        setContentView(getContentViewId());
        initToolBar();
        parseIntent();
        // A null fragment leaves the container empty.
        messageFragment = fragment();
        if (messageFragment != null) {
            // Replace puts this fragment in the container, displacing any fragment already there.
            getSupportFragmentManager().beginTransaction()
                    .replace(messageFragment.getContainerId(), messageFragment)
                    .commit();
        }
    }

    private void parseIntent() {
        Intent intent = getIntent();
        sessionId = intent.getStringExtra("account");
        customization = (SessionCustomization) intent.getSerializableExtra("customization");
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int resId) {
        // Unchecked cast: a wrong T surfaces as a ClassCastException where the caller uses the
        // result.
        return (T) findViewById(resId);
    }

    public void setHasMeetList(boolean hasMeetList) {
        this.hasMeetList = hasMeetList;
    }

    public boolean getHasMeetList() {
        return hasMeetList;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Skipped when hasMeetList is set.
        if (!hasMeetList && messageFragment != null && messageFragment.isAdded()) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
