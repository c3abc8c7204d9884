/*
 * Robolectric tests under HostApp that drive the IM layer end to end. A custom attachment is
 * serialized with toJson and rebuilt by the registered parser. A text typed into the P2P chat is
 * sent and then checked in the chat list, on the home screen's IM tab and through
 * RecentContactViewModel. TimeUtil's relative time labels are checked against calendars built from
 * today. The send test must log in and keep the session before HomeActivity is built, and must
 * idle the main looper after the click before it reads any rows.
 */
package com.evrelin.module_msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.Constant.AppConstant;
import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.module_msg.app.KnowUikit;
import com.evrelin.module_msg.renshi.session.extension.KnowOfficialAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupNotifyAttachment;
import com.evrelin.module_msg.renshi.session.extension.MeetupNotifyBean;
import com.evrelin.module_msg.renshi.ui.session.KnowP2PChatActivity;
import com.evrelin.module_msg.renshi.viewmodel.RecentContactViewModel;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** IM: custom attachments as received, a text sent from a chat reaching the message tab, the chat's text and time rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ChatTest {

    @Test
    public void meetupNoticeSurvivesTheParserAndOddPayloadsDoNotBreakIt() {
        // Every field the assertions read back is set here, so a field dropped in the JSON round
        // trip fails one of the equalities below.
        MeetupNotifyBean bean = new MeetupNotifyBean();
        bean.setNotice("报名被取消");
        bean.setMeetupTitle("周末羽毛球");
        bean.setMeetupId(4321);
        bean.setTime(1_700_000_000_000L);
        // The 113 passed to the constructor is compared with getType after parsing, which shows
        // the type travels inside the JSON.
        MeetupNotifyAttachment sent = new MeetupNotifyAttachment(113);
        sent.setNotify(bean);

        // a received custom message carries only the JSON; the parser KnowUikit.init registered reads it
        IMMessage received = MessageBuilder.createCustomMessage("10001", SessionTypeEnum.P2P, sent.toJson(false), null);
        // The cast holds only if the parser maps this type back to MeetupNotifyAttachment.
        MeetupNotifyAttachment read = (MeetupNotifyAttachment) received.getAttachment();
        assertEquals(113, read.getType());
        assertEquals("报名被取消", read.getNotify().getNotice());
        assertEquals("周末羽毛球", read.getNotify().getMeetupTitle());
        assertEquals(4321, read.getNotify().getMeetupId());
        assertEquals(1_700_000_000_000L, read.getNotify().getTime());

        // A type the parser has no class for falls back to KnowOfficialAttachment rather than
        // null, while the non-JSON payload below yields no attachment at all.
        IMMessage unknown = MessageBuilder.createCustomMessage("10001", SessionTypeEnum.P2P, "{\"type\":555,\"data\":{\"content\":\"hi\"}}", null);
        assertTrue(unknown.getAttachment() instanceof KnowOfficialAttachment);
        assertNull(MessageBuilder.createCustomMessage("10001", SessionTypeEnum.P2P, "not json", null).getAttachment());
    }

    @Test
    public void textSentInAChatReachesTheMessageTabAndTheRecentContacts() throws InterruptedException {
        // The friend logs in only to get an account id; the second login is the session the chat
        // runs under.
        String friend = String.valueOf(Backend.login("13800000202").getUserBaseDTO().getUserId());
        LoginInfo info = Backend.login("13800000201");
        Backend.server().store().users.get(info.getUserBaseDTO().getUserId()).put("pageCompleteNum", 4); // no complete-your-profile prompt
        // keep also signs the login into the IM, which the chat and the recent list need, so
        // HomeActivity is built only after it.
        Backend.keep(info);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        KnowUikit.startP2PSession(home, friend);
        // startP2PSession only fires an intent, so the test takes it from the shadow, checks that
        // it resolves to a declared activity and then builds that activity itself.
        Intent open = shadowOf(home).getNextStartedActivity();
        assertTrue("the chat screen is declared", RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(open, 0).size() > 0);
        KnowP2PChatActivity chat = Robolectric.buildActivity(KnowP2PChatActivity.class, open).setup().get();
        ((EditText) chat.findViewById(R.id.know_chat_edit)).setText("[微笑]周末打球[未知]");
        // The minute is read just before the click, and the time check below also accepts the
        // minute read afterwards.
        SimpleDateFormat clock = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String sentAt = clock.format(new Date());
        chat.findViewById(R.id.know_chat_send).performClick();
        // Idling runs the send and the list update posted by the click; without it the last row
        // could still be an older one or missing.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView rows = chat.findViewById(R.id.know_chat_message_list);
        // The last child is the newest message row.
        Spanned shown = (Spanned) ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.know_msg_text)).getText();
        ImageSpan[] faces = shown.getSpans(0, shown.length(), ImageSpan.class);
        assertEquals("[微笑]周末打球[未知]", shown.toString());
        assertEquals(1, faces.length); // a known emoji becomes a picture, an unknown one stays text
        assertEquals(0, shown.getSpanStart(faces[0]));
        // The span runs from 0 to 4, exactly the four characters of [微笑], so the picture replaces
        // only that tag.
        assertEquals(4, shown.getSpanEnd(faces[0]));

        // The IM tab is found by the tag home_tab_ plus FRAGMENT_IM; requireView throws if that
        // fragment has no view yet.
        RecyclerView recents = home.getSupportFragmentManager().findFragmentByTag("home_tab_" + AppConstant.FRAGMENT_IM)
                .requireView().findViewById(R.id.recycler_view);
        assertEquals(1, recents.getAdapter().getItemCount());
        // Measuring and laying out force the RecyclerView to create its row views; without this
        // getChildAt(0) would be null even with one item in the adapter.
        recents.measure(0, 0);
        recents.layout(0, 0, 1000, 2000);
        assertEquals("[微笑]周末打球[未知]", ((TextView) recents.getChildAt(0).findViewById(R.id.tv_recent_message)).getText().toString());
        String shownAt = ((TextView) recents.getChildAt(0).findViewById(R.id.tv_recent_time)).getText().toString();
        assertTrue(shownAt, shownAt.equals(sentAt) || shownAt.equals(clock.format(new Date()))); // the minute may turn meanwhile

        // A fresh view model reads recent contacts from the IM store. Its load is asynchronous, so
        // the test waits for recentList to get a value and then expects the friend first.
        RecentContactViewModel contacts = new RecentContactViewModel(RuntimeEnvironment.getApplication());
        contacts.getRecentContactList();
        Backend.await(() -> contacts.recentList.getValue() != null);
        assertEquals(friend, contacts.recentList.getValue().get(0).getContactId());
    }

    @Test
    public void messageTimesShowByHowLongAgo() {
        // Today at 09:05, the base every later date is shifted from.
        Calendar at = Calendar.getInstance();
        at.set(Calendar.HOUR_OF_DAY, 9);
        at.set(Calendar.MINUTE, 5);
        // With the flag true, today shows only HH:mm.
        assertEquals("09:05", TimeUtil.getTimeShowString(at.getTimeInMillis(), true));
        at.add(Calendar.DAY_OF_YEAR, -1);
        // One day back shows 昨天 alone with the flag true, and 昨天 plus the time with it false.
        assertEquals("昨天", TimeUtil.getTimeShowString(at.getTimeInMillis(), true));
        assertEquals("昨天 09:05", TimeUtil.getTimeShowString(at.getTimeInMillis(), false));
        // A year back, the false form gives the full yyyy年M月d日 date in the default locale.
        at.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy年M月d日", Locale.getDefault()).format(at.getTime()),
                TimeUtil.getTimeShowString(at.getTimeInMillis(), false));
        Calendar now = Calendar.getInstance();
        // January 1 of this year is checked only from day 3 on; on day 2, January 1 would be
        // yesterday and give 昨天 instead.
        if (now.get(Calendar.DAY_OF_YEAR) > 2) { // two days back is still this year
            at = Calendar.getInstance();
            at.set(Calendar.DAY_OF_YEAR, 1);
            // In the same year but older than yesterday, the true form gives month and day without
            // the year.
            assertEquals("1月1日", TimeUtil.getTimeShowString(at.getTimeInMillis(), true));
        }
    }
}
