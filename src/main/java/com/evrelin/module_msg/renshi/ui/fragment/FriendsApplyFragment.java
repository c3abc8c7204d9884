/*
 * Lists the friend requests received and lets the user act on them. The adapter's long-press
 * deletes a request, and list updates feed both the adapter and the view model's showEmpty flag,
 * which switches to the invite view. A reload comes on every onResume and on every
 * FriendManageEvent on the RxBus. The bus subscription lives from initData to onDestroyView.
 */
package com.evrelin.module_msg.renshi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrelin.module_msg.BR;
import com.evrelin.module_msg.R;
import com.evrelin.module_msg.databinding.FragmentFriendsApplyBinding;
import com.evrelin.module_msg.renshi.adapter.FriendRequestRecyclerAdapter;
import com.evrelin.module_msg.renshi.event.FriendManageEvent;
import com.evrelin.module_msg.renshi.viewmodel.FriendsApplyViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * The friend requests I received (a tap on "同意" opens the verify screen, a long press deletes
 * one); with none, invitations to WeChat friends or phone contacts are offered instead. The list
 * reloads on return and after a request was passed.
 */
@Route(path = "/message/friends_apply_list")
public class FriendsApplyFragment extends BaseFragment<FragmentFriendsApplyBinding, FriendsApplyViewModel> {
    private FriendRequestRecyclerAdapter adapter;
    private Disposable mSubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_friends_apply;
    }

    @Override
    public int initVariableId() {
        return BR.friendsApplyVM;
    }

    @Override
    public void initData() {
        // Hands the view model the activity before any of its requests start here.
        viewModel.setFragmentActivity(requireActivity());
        adapter = new FriendRequestRecyclerAdapter(getContext());
        // Deleting keys on getAddFriendId; the list changes only through requestList.
        adapter.setItemLongClickListener(bean -> viewModel.deleteFriendReq(bean.getAddFriendId()));
        binding.requestRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.requestRecyclerview.setAdapter(adapter);
        viewModel.requestList.observe(getViewLifecycleOwner(), list -> {
            // A null result shows as an empty list, and showEmpty is true both for null and for an
            // empty list.
            adapter.update(list == null ? new ArrayList<>() : list);
            viewModel.showEmpty.setValue(list == null || list.isEmpty());
        });
        // Any FriendManageEvent reloads, whatever the event carries.
        mSubscription = RxBus.getDefault().toObservable(FriendManageEvent.class)
                .subscribe(event -> viewModel.getRequestList(1, 999));
        // Registered with RxSubscriptions so onDestroyView can remove it. Each new view subscribes
        // again in initData, so removal keeps one subscription per view.
        RxSubscriptions.add(mSubscription);
        viewModel.requestShareConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload on every resume also brings in changes made on the verify screen after
        // returning.
        viewModel.getRequestList(1, 999);
    }

    @Override
    public void onDestroyView() {
        RxSubscriptions.remove(mSubscription);
        super.onDestroyView();
    }
}
