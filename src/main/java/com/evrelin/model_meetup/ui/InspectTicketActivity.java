/*
 * Loads one meetup's ticket orders and lets the organiser check them off. The view model's data
 * reply feeds two things: the kind chips, and allTickets, from which showTickets builds the
 * visible list for the chosen chip. The phone field sends a new query to the server. Tapping a
 * ticket records its row in pendingIndex before asking the server to confirm, and only the success
 * reply then updates that row. The confirm and finish counts are copied into their own LiveData
 * fields, whose observers keep the tips line current.
 */
package com.evrelin.model_meetup.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.lib_common.bean.meetup.TicketBean;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.TicketInfoAdapter;
import com.evrelin.model_meetup.adapter.TicketTypeAdapter;
import com.evrelin.model_meetup.databinding.ActivityInspectTicketBinding;
import com.evrelin.model_meetup.viewmodel.InspectTicketViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Checks the tickets of a meetup (meetupId): the ticket kinds with their counts, and the tickets
 * still to check, narrowed to one buyer once the last four digits of a phone number are typed.
 * Checking a ticket moves it to the end of the list as checked.
 */
@Route(path = "/meetup/inspect_ticket")
public class InspectTicketActivity extends BaseActivity<ActivityInspectTicketBinding, InspectTicketViewModel> {

    @Autowired
    public String meetupId;

    /**
     * Row index, in the currently shown list, of the ticket awaiting a confirm reply; -1 when none
     * is pending.
     */
    private int pendingIndex = -1;
    private final TicketTypeAdapter typeAdapter = new TicketTypeAdapter();
    private final TicketInfoAdapter infoAdapter = new TicketInfoAdapter();
    /** Every ticket of the last reply; the kind chips filter it. */
    private List<TicketBean.TicketOrderUserVoListBean> allTickets = new ArrayList<>();
    /**
     * Position of the chosen kind chip; -1 means all kinds.
     */
    private int checkedIndex = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_inspect_ticket;
    }

    @Override
    public int initVariableId() {
        return BR.inspectTicketVM;
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("验票");
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        binding.topBar.setLeftClickListener(v -> finish());

        binding.rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter.setOnItemClickListener((bean, index) -> {
            // A second tap on the chosen kind shows every kind again.
            checkedIndex = checkedIndex == index ? -1 : index;
            // The chip adapter gets the new position to redraw its highlight. The ticket list is
            // then rebuilt from allTickets without a new request.
            typeAdapter.setCheckedPosition(checkedIndex);
            showTickets();
        });
        binding.rvType.setAdapter(typeAdapter);

        binding.rvTicket.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter.setOnItemClickListener((bean, index) -> {
            // Remembers which row to update, because the success observer below has no other way
            // to know the row.
            pendingIndex = index;
            viewModel.requestConfirmTicket(bean.orderNo);
        });
        binding.rvTicket.setAdapter(infoAdapter);

        binding.verifyView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Four digits narrow the list to that phone; clearing them shows every ticket.
                if (s.length() == 4) {
                    query(s.toString());
                } else if (s.length() == 0) {
                    query("");
                }
            }
        });

        viewModel.data.observe(this, ticket -> {
            // A null reply empties both lists and shows the empty state, but leaves the counts and
            // the tips line as they were.
            if (ticket == null) {
                allTickets = new ArrayList<>();
                typeAdapter.setmList(new ArrayList<>());
                showTickets();
                return;
            }
            // Copies the counts into their own LiveData so the two observers below refresh the
            // tips line.
            viewModel.orderConfirmNum.setValue(ticket.orderConfirmNum);
            viewModel.orderFinishNum.setValue(ticket.orderFinishNum);
            // A reply missing its lists is treated as empty, so showTickets never walks null. The
            // kind filter is reset because old chip positions may not match the new kinds.
            allTickets = ticket.ticketOrderUserVoList == null ? new ArrayList<>() : ticket.ticketOrderUserVoList;
            checkedIndex = -1;
            typeAdapter.setmList(ticket.ticketTitleNumberVos == null ? new ArrayList<>() : ticket.ticketTitleNumberVos);
            showTickets();
        });
        viewModel.orderConfirmNum.observe(this, n -> updateTips());
        viewModel.orderFinishNum.observe(this, n -> updateTips());
        // Acts only on true with a pending row. The row's status is changed locally, then the flag
        // goes back to false so a later re-delivery of true does not change another row. That
        // setValue re-enters this observer with false, which does nothing.
        viewModel.inspectTicketSuccess.observe(this, success -> {
            if (Boolean.TRUE.equals(success) && pendingIndex >= 0) {
                infoAdapter.changeStatus(pendingIndex);
                pendingIndex = -1;
                viewModel.inspectTicketSuccess.setValue(false);
            }
        });
        // First load, with no phone filter.
        query("");
    }

    private void query(String mobile) {
        // Without a meetup id nothing is requested, and the lists stay empty.
        if (TextUtils.isEmpty(meetupId)) {
            return;
        }
        viewModel.getTicketOrderList(meetupId, mobile, binding.verifyView);
    }

    private void showTickets() {
        List<TicketBean.TicketOrderUserVoListBean> shown = new ArrayList<>();
        List<TicketBean.TicketTitleNumberVosBean> kinds = currentKinds();
        // Turns the chip position into a ticket id, falling back to -1 (all kinds) when no chip is
        // chosen or the position is past the current kinds. For example, kinds with ids 7 and 9
        // and checkedIndex 1 keep only tickets whose ticketId is 9.
        int ticketId = checkedIndex >= 0 && kinds != null && checkedIndex < kinds.size()
                ? kinds.get(checkedIndex).ticketId : -1;
        for (TicketBean.TicketOrderUserVoListBean t : allTickets) {
            if (ticketId == -1 || t.ticketId == ticketId) {
                shown.add(t);
            }
        }
        infoAdapter.setTicketInfoList(shown);
        // Drives the empty state from the filtered list, so a chosen kind with no tickets shows it
        // too.
        viewModel.showEmpty.setValue(shown.isEmpty());
    }

    private List<TicketBean.TicketTitleNumberVosBean> currentKinds() {
        TicketBean ticket = viewModel.data.getValue();
        return ticket == null ? null : ticket.ticketTitleNumberVos;
    }

    private void updateTips() {
        Integer confirm = viewModel.orderConfirmNum.getValue();
        Integer finish = viewModel.orderFinishNum.getValue();
        // Null counts show as 0, and a negative pending count is clamped to 0. For example, values
        // -2 and 5 give 待验票 0 · 已验票 5.
        binding.ticketTips.setText("待验票 " + (confirm == null ? 0 : Math.max(confirm, 0))
                + " · 已验票 " + (finish == null ? 0 : finish));
    }
}
