/*
 * Robolectric tests of CommonDialog, a singleton that shows one dialog with a title and two
 * buttons at a time. Each test shows a dialog on a newly built activity and fetches it with
 * ShadowDialog.getLatestDialog. It then reads the dialog's views by id, clicks the buttons and
 * records each listener call in clicks. The singleton lives longer than a single test, so setUp
 * and tearDown both dismiss anything it still holds, and no dialog from an earlier test can block
 * a new show.
 */
package com.evrelin.lib_common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evrelin.lib_common.R;
import com.evrelin.renshi.host.HostApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CommonDialogTest {

    private AppCompatActivity activity;
    /**
     * Records listener calls in the order they happen. JUnit creates a new instance for each test,
     * so every test starts with an empty list.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        // Dismisses before building the activity because the singleton may still hold a dialog
        // from an earlier test. The second test shows that a dialog still held makes a new show do
        // nothing.
        CommonDialog.getInstance().dismissDialog();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        CommonDialog.getInstance().dismissDialog();
    }

    private static TextView view(Dialog d, int id) {
        return d.findViewById(id);
    }

    @Test
    public void twoButtonDialogButtonsCallTheirListeners() {
        // In V2 the first listener goes to btn_cancel and the second to btn_confirm. The
        // right-hand listener also dismisses through the singleton, and the last two asserts
        // depend on that.
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "提示", "确定删除?", "取消", "确定",
                v -> clicks.add("left"), v -> {
                    clicks.add("right");
                    CommonDialog.getInstance().dismissDialog();
                });
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("提示", view(d, R.id.tv_title).getText().toString());
        assertEquals("确定删除?", view(d, R.id.tv_content).getText().toString());
        assertEquals("取消", view(d, R.id.btn_cancel).getText().toString());
        view(d, R.id.btn_cancel).performClick();
        view(d, R.id.btn_confirm).performClick();
        assertEquals(List.of("left", "right"), clicks);
        // A dismiss through the singleton closes the Dialog itself and also clears the singleton's
        // own showing state.
        assertFalse(d.isShowing());
        assertFalse(CommonDialog.getInstance().isShowing());
    }

    @Test
    public void onlyOneDialogAtATimeAndOlderLayoutPutsLeftActionOnConfirm() {
        CommonDialog.getInstance().showTwoButtonAndTitleDialogV2(activity, "A", "a", "l", "r", v -> clicks.add("A"), v -> clicks.add("A"));
        Dialog first = ShadowDialog.getLatestDialog();
        // This show comes while the first dialog is still open, so it is expected to be ignored.
        // The latest dialog therefore stays the first one, still titled "A".
        CommonDialog.getInstance().showTwoButtonAndTitleDialog(activity, "B", "b", "确定", "取消", v -> clicks.add("B-ok"), v -> clicks.add("B-cancel"));
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals("A", view(first, R.id.tv_title).getText().toString());

        CommonDialog.getInstance().dismissDialog();
        assertFalse(first.isShowing());
        // Once the singleton is free, the older method builds a new dialog. Its first listener
        // ("B-ok") is wired to btn_confirm and its second to btn_cancel, the reverse of V2.
        // Clicking confirm and then cancel therefore gives B-ok followed by B-cancel.
        CommonDialog.getInstance().showTwoButtonAndTitleDialog(activity, "B", "b", "确定", "取消", v -> clicks.add("B-ok"), v -> clicks.add("B-cancel"));
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second != first && second.isShowing());
        assertEquals("确定", view(second, R.id.btn_confirm).getText().toString());
        view(second, R.id.btn_confirm).performClick();
        view(second, R.id.btn_cancel).performClick();
        assertEquals(List.of("B-ok", "B-cancel"), clicks);
    }
}
