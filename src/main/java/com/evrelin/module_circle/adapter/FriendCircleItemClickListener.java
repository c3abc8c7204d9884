/*
 * Forwards a click on a friend-circle item to the adapter's handleItemClick. Everything the click
 * needs is captured when the listener is built, so the click logic stays in the adapter while each
 * view gets its own bound arguments.
 */
package com.evrelin.module_circle.adapter;

import android.view.View;

import com.evrelin.lib_common.network.entity.moment.MomentListBean;

import java.util.List;

public final class FriendCircleItemClickListener implements View.OnClickListener {
    private final FriendCircleListAdapter adapter;
    private final List userList;
    private final long momentId;
    private final FriendCircleListAdapter.IntersectionHolder holder;
    private final List otherList;
    private final CommentCircleAdapter commentAdapter;
    private final MomentListBean moment;

    public FriendCircleItemClickListener(FriendCircleListAdapter adapter, List userList, long momentId, FriendCircleListAdapter.IntersectionHolder holder, List otherList, CommentCircleAdapter commentAdapter, MomentListBean moment) {
        this.adapter = adapter;
        this.userList = userList;
        this.momentId = momentId;
        this.holder = holder;
        this.otherList = otherList;
        this.commentAdapter = commentAdapter;
        this.moment = moment;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view goes last, after the stored arguments, in the order handleItemClick
        // expects.
        adapter.handleItemClick(userList, momentId, holder, otherList, commentAdapter, moment, it);
    }
}
