/*
 * Sets a friend's remark name on SetMarkNameActivity and checks that the friendship row in
 * Backend's store holds it, that one CommitUserMarksEvent with it goes out on RxBus, and that the
 * screen finishes. Two users are created and befriended first, then the screen opens with the
 * friend's id as the "account" extra. The bus subscription is registered before the screen opens
 * so the event is caught, and removed at the end.
 */
package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evrelin.lib_common.event.CommitUserMarksEvent;
import com.evrelin.module_my.ui.SetMarkNameActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class SetMarkNameTest {

    @Test
    public void remarkNameIsSavedAnnouncedAndTheScreenCloses() throws InterruptedException {
        int friend = Backend.login("13800000002").getUserBaseDTO().getUserId();
        int me = Backend.login("13800000001").getUserBaseDTO().getUserId();
        // The friendship starts with an empty remark, so any stored name comes from the screen.
        Backend.server().store().befriend(me, friend, "", null);
        List<String> marks = new ArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(CommitUserMarksEvent.class).subscribe(e -> marks.add(e.getMarks()));
        RxSubscriptions.add(subscription);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), SetMarkNameActivity.class).putExtra("account", String.valueOf(friend));
        SetMarkNameActivity screen = Robolectric.buildActivity(SetMarkNameActivity.class, open).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("老王");
        screen.findViewById(R.id.tv_right).performClick();
        // The screen finishes itself after saving, so isFinishing marks the end of the request.
        Backend.await(screen::isFinishing);

        assertEquals("老王", Backend.server().store().friendship(me, friend).get("nicknameMarks"));
        assertEquals(List.of("老王"), marks);
        RxSubscriptions.remove(subscription);
        // After removal a new event must not reach the list, so marks stays at one entry.
        RxBus.getDefault().post(new CommitUserMarksEvent("x"));
        assertEquals(1, marks.size());
    }
}
