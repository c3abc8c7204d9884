/*
 * Drives the contacts, people-nearby and invite screens with a saved login and checks them against
 * the server's store. Friendships are written straight into the store, both ways, before a screen
 * opens. Each check waits for the screen's requests to answer. The phone-book test puts a contacts
 * provider on the device, fed by a system property, and clears that property in finally.
 */
package com.evrelin.module_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import androidx.lifecycle.ViewModelProvider;

import com.evrelin.lib_common.network.entity.login.LoginInfo;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.module_my.ui.InviteContactActivity;
import com.evrelin.module_my.ui.KnowContactActivity;
import com.evrelin.module_my.ui.MineHomeActivity;
import com.evrelin.module_my.ui.NearPeopleActivity;
import com.evrelin.module_my.ui.fragment.MyContactFragment;
import com.evrelin.module_my.viewmodel.NearPeopleViewModel;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.host.HostApp;
import com.evrelin.renshi.host.HostContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The phone book, friends and people nearby, through the contacts screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ContactsTest {

    @Test
    public void myFriendIsListedRecentlyAddedAndOpensTheirHome() throws Exception {
        int friend = Backend.login("13800000504").getUserBaseDTO().getUserId();
        LoginInfo me = Backend.login("13800000505");
        UserSpHelper.saveLoginInfo(me);
        // My side of the friendship carries the remark 阿强; the friend's side has none.
        Backend.server().store().befriend(me.getUserBaseDTO().getUserId(), friend, "阿强", null);
        Backend.server().store().befriend(friend, me.getUserBaseDTO().getUserId(), "", null);
        KnowContactActivity screen = Robolectric.buildActivity(KnowContactActivity.class).setup().get();

        // The list loads from the server before its entries can be clicked.
        Backend.await(() -> HomePagesTest.texts(screen).contains("最近添加"));
        HomePagesTest.click(screen, "最近添加"); // opens the recently added
        Backend.await(() -> HomePagesTest.texts(screen).contains("阿强")); // the remark names the friend
        HomePagesTest.click(screen, "阿强");
        // A one-slot array lets the lambda keep the intent it polled. Each getNextStartedActivity
        // call consumes one intent, so the polled value can't be fetched a second time.
        Intent[] home = new Intent[1];
        Backend.await(() -> (home[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(MineHomeActivity.class.getName(), home[0].getComponent().getClassName());
        // The home page is opened for the friend's id; 0 would mean the extra is missing.
        assertEquals(friend, home[0].getIntExtra("userId", 0));
    }

    @Test
    public void turningThePhoneKeepsOneContactList() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000508"));
        ActivityController<KnowContactActivity> controller = Robolectric.buildActivity(KnowContactActivity.class).setup();
        // The first load is awaited so it finishes before the screen is recreated.
        Backend.await(Backend::answered);

        controller.recreate(); // as a rotation rebuilds the screen
        Backend.await(Backend::answered);
        // A count of exactly one means the recreated screen kept its restored list and did not add
        // a second one.
        long lists = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyContactFragment).count();
        assertEquals(1, lists);
    }

    @Test
    public void aFriendSharingTheirPlaceIsNearby() throws Exception {
        LoginInfo friend = Backend.login("13800000506");
        LoginInfo me = Backend.login("13800000507");
        UserSpHelper.saveLoginInfo(me);
        Map<String, Object> friendOnServer = Backend.server().store().users.get(friend.getUserBaseDTO().getUserId());
        friendOnServer.put("device", Map.of("latitude", "30.27", "longitude", "120.13")); // where their phone last was
        // Before the friendship, the screen shows its empty notice.
        NearPeopleActivity alone = Robolectric.buildActivity(NearPeopleActivity.class).setup().get();
        Backend.await(() -> HomePagesTest.texts(alone).contains("附近暂无好友")); // not friends yet

        Backend.server().store().befriend(me.getUserBaseDTO().getUserId(), friend.getUserBaseDTO().getUserId(), "", null);
        Backend.server().store().befriend(friend.getUserBaseDTO().getUserId(), me.getUserBaseDTO().getUserId(), "", null);
        // A new screen is opened after the friendship, so it loads again.
        NearPeopleActivity screen = Robolectric.buildActivity(NearPeopleActivity.class).setup().get();
        // Asking the provider with the screen as owner returns the instance the screen uses, so
        // its LiveData is what the screen shows.
        NearPeopleViewModel near = new ViewModelProvider(screen, ViewModelProvider.AndroidViewModelFactory.getInstance(screen.getApplication()))
                .get(NearPeopleViewModel.class); // the screen's own
        // Waits for a location list that is not empty.
        Backend.await(() -> near.locList.getValue() != null && !near.locList.getValue().isEmpty());
        // The first group's first user is the friend.
        assertEquals(friend.getUserBaseDTO().getUserId(), near.locList.getValue().get(0).getList().get(0).getUserId());
        assertTrue(!HomePagesTest.texts(screen).contains("附近暂无好友"));
    }

    @Test
    public void phoneBookIsUploadedListedAndItsContactsInvited() throws Exception {
        // Entries are name:number, separated by commas; the second number has spaces in it.
        System.setProperty("renshi.contacts", "张三:13800000501,小明:138 0000 0502");
        Robolectric.setupContentProvider(HostContacts.class, ContactsContract.AUTHORITY); // the device's phone book
        try {
            Backend.login("13800000502"); // 小明 has an account
            LoginInfo me = Backend.login("13800000503");
            UserSpHelper.saveLoginInfo(me);
            // Permission to read contacts is granted, so the upload can read the provider.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS); // the device allows it
            InviteContactActivity screen = Robolectric.buildActivity(InviteContactActivity.class).setup().get();
            screen.findViewById(R.id.btn_upload_contact).performClick();

            Backend.await(() -> HomePagesTest.texts(screen).containsAll(List.of("张三", "1位好友已经注册「认识」", "小明", "加好友"))); // two lists, each its own call
            List<Map<String, Object>> book = Backend.server().store().addressBooks.get(me.getUserBaseDTO().getUserId());
            // The uploaded book keeps the device's order, and 小明's "138 0000 0502" is stored as
            // 13800000502.
            assertEquals(List.of("13800000501", "13800000502"), List.of(book.get(0).get("mobile"), book.get(1).get("mobile")));

            HomePagesTest.click(screen, "邀请"); // 张三 has no account: an SMS invite
            Backend.await(() -> "邀请已发送".equals(ShadowToast.getTextOfLatestToast()));
            // The newest sent SMS is taken and must go to 张三's number.
            Map<String, Object> sms = Backend.server().store().sentSms.get(Backend.server().store().sentSms.size() - 1);
            assertEquals("13800000501", sms.get("mobile"));
            // 张三's entry in the uploaded book is marked invited.
            assertEquals(true, book.get(0).get("invited"));
        } finally {
            // The property is cleared so later tests don't read this phone book.
            System.clearProperty("renshi.contacts");
        }
    }
}
