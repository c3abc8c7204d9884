package com.evrelin.model_meetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.model_meetup.ui.CreateMeetupActivity;
import com.evrelin.model_meetup.ui.MeetupTypeSelectActivity;
import com.evrelin.model_meetup.ui.PublishMeetupFirstActivity;
import com.evrelin.module_login.ui.home.HomeActivity;
import com.evrelin.renshi.Backend;
import com.evrelin.renshi.Screens;
import com.evrelin.renshi.host.HostApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Publish step 0 from the home frame's "+" menu: a type and one of its covers, handed to the create screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "zh-rCN-w480dp-h800dp") // the start's window
public class MeetupCoverTest {

    @Test
    public void coverOfTheChosenTypeGoesToTheCreateScreen() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000321"));
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        s.on(HomeActivity.class).top().findViewById(R.id.tv_publish).performClick(); // the frame's + button
        s.click("发起约局").on(MeetupTypeSelectActivity.class);

        RecyclerView types = s.view(R.id.rv_type), covers = s.view(R.id.rv_pic_choose);
        s.until(() -> covers.getChildCount() == 3);
        s.click(R.id.btn_next);
        assertEquals("尚未选择封面，请选择后重试", ShadowToast.getTextOfLatestToast());

        types.getChildAt(1).performClick(); // the second type: its posters replace the first's
        assertEquals("篮球", s.<TextView>view(R.id.tv_type_name).getText().toString());
        s.until(() -> covers.getChildCount() == 3 && covers.getChildAt(1).getWidth() > covers.getWidth() / 4);
        covers.getChildAt(1).performClick();
        s.click(R.id.btn_next).on(PublishMeetupFirstActivity.class);
        assertTrue(s.top().getIntent().getExtras().getString("cover").endsWith("static/poster-2-2.png"));
    }

    @Test
    public void theCoverSheetShowsItsCoversAgainWhenItsScreenIsRecreated() throws Exception {
        UserSpHelper.saveLoginInfo(Backend.login("13800000322"));
        MeetupType type = ApiUtils.getInstance().getMeetupService().getMeetupCoverByIdList(2).blockingFirst().getData();
        Intent create = new Intent(RuntimeEnvironment.getApplication(), CreateMeetupActivity.class) // what the type screen hands on
                .putExtra("type", type).putExtra("cover", type.getMeetupPosterVo().get(1).getPoster());
        ActivityController<CreateMeetupActivity> page = Robolectric.buildActivity(CreateMeetupActivity.class, create).setup();
        page.get().findViewById(R.id.iv_cover).performClick();
        Backend.await(() -> page.get().getSupportFragmentManager().findFragmentByTag("choose Meetup Cover Dialog") != null);

        page.recreate(); // e.g. a rotation: the system builds the shown sheet again from its saved state
        DialogFragment sheet = (DialogFragment) page.get().getSupportFragmentManager().findFragmentByTag("choose Meetup Cover Dialog");
        RecyclerView covers = sheet.getDialog().findViewById(R.id.rv_pic_choose);
        Backend.await(() -> covers.getChildCount() == 3);
    }
}
