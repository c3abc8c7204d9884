/*
 * Sends a video from one user's one-to-one chat and checks it from the friend's side. Each side is
 * opened through chat, which keeps that user's login and starts the session the way the app does.
 * The sender must therefore finish before the receiver's screens start. On the receiver's side,
 * the test checks the message row's video mark, the attachment's duration, width and file size,
 * and the player the row opens.
 */
package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.model_meetup.ui.VideoPreviewActivity;
import com.evrelin.module_msg.app.KnowUikit;
import com.evrelin.module_msg.renshi.ui.session.KnowP2PChatActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostGallery;
import com.evrelin.renshi.host.HostStack;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/** A video picked from a chat's gallery reaches the friend's chat as a video bubble that opens the player. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class VideoChatTest {

    @Test
    public void videoSentInAChatReachesTheFriendAndOpensThePlayer() throws Exception {
        LoginInfo friend = Backend.login("13800000212");
        LoginInfo me = Backend.login("13800000211");
        Screens mine = chat(me, friend);
        mine.click(R.id.know_chat_more);
        ((ViewGroup) mine.view(R.id.know_chat_actions)).getChildAt(0).performClick(); // the gallery (KnowImageAction)
        // The pick of one item is retried until the gallery accepts it.
        mine.until(() -> HostGallery.pick(mine.top(), 1, true));
        // One row in the sender's list means the video is sent before the friend's side is opened.
        mine.on(KnowP2PChatActivity.class).until(() -> ((RecyclerView) mine.view(R.id.know_chat_message_list)).getChildCount() == 1);

        // The friend's chat with me is opened next, under the friend's login.
        Screens theirs = chat(friend, me);
        RecyclerView rows = theirs.view(R.id.know_chat_message_list);
        theirs.until(() -> rows.getChildCount() == 1);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.know_msg_video_mark).getVisibility());
        // The adapter's first item is the message behind the row; its attachment is cast to a
        // video one.
        VideoAttachment video = (VideoAttachment) ((BaseMultiItemFetchLoadAdapter<IMMessage>) rows.getAdapter()).getItem(0).getAttachment();
        assertEquals(1000, video.getDuration()); // as the gallery's picker measured it
        assertEquals(64, video.getWidth());
        // The recorded size must equal the length of the file at the attachment's path and be
        // above zero, so an empty file fails.
        assertEquals(new File(video.getPath()).length(), video.getSize());
        assertTrue(video.getSize() > 0);

        HostStack.click(rows.getChildAt(0).findViewById(R.id.know_msg_image)); // a finger on the bubble
        theirs.on(VideoPreviewActivity.class);
        // The player's url is a file Uri, and the file it names has the same length as the sent
        // video.
        assertEquals(video.getSize(), new File(Uri.parse(theirs.top().getIntent().getStringExtra("url")).getPath()).length());
    }

    /** The one-to-one chat with the other user, opened as the app does, with the user logged in to the IM. */
    private static Screens chat(LoginInfo user, LoginInfo other) throws Exception {
        Backend.keep(user);
        // The session is started on the application, so Robolectric records the intent instead of
        // showing a screen.
        KnowUikit.startP2PSession(RuntimeEnvironment.getApplication(), String.valueOf(other.getUserBaseDTO().getUserId()));
        // The recorded intent is taken off the application's queue and started on a new stack.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Screens.start(open).on(KnowP2PChatActivity.class);
    }
}
