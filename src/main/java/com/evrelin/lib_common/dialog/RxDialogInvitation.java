/*
 * Shows share choices as a bottom sheet. The window has no title, a transparent background and
 * bottom gravity, and the sheet is stretched to the screen width. A five-column grid shows eight
 * fixed entries, and a click on an entry is forwarded to the listener set through setListener.
 */
package com.evrelin.lib_common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrelin.lib_common.R;
import com.evrelin.lib_common.adapters.InvitationBottomAdapter;
import com.evrelin.lib_common.bean.InvitationBean;
import com.evrelin.lib_common.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RxDialogInvitation extends RxDialog {

    /**
     * Read when an item is clicked, not when the view is built, so it can be set after
     * construction. Clicks are ignored while it is null.
     */
    private InvitationBottomAdapter.OnItemClickListener listener;

    public RxDialogInvitation(Context context) {
        super(context);
        initView();
    }

    public void setListener(InvitationBottomAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    private void initView() {

        // Must run before setContentView, because Android rejects window feature requests after
        // the content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent);
        mLayoutParams = window.getAttributes();
        mLayoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(mLayoutParams);

        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.invitation_dialog_layout, null);
        setContentView(view);

        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        LinearLayout parent = view.findViewById(R.id.parent);
        ViewGroup.LayoutParams parentLayoutParams = parent.getLayoutParams();
        // Sets the sheet's width to the full screen width, so it spans the screen at the bottom.
        parentLayoutParams.width = ScreenUtils.getScreenWidth();
        parent.setLayoutParams(parentLayoutParams);

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // With five columns, the eight entries from getData fill two rows, five and then three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        InvitationBottomAdapter invitationBottomAdapter = new InvitationBottomAdapter(getContext(), getData());
        recyclerView.setAdapter(invitationBottomAdapter);

        invitationBottomAdapter.setListener(bean -> {
            if(listener!=null){
                listener.onClicked(bean);
            }
        });
    }

    /**
     * Each entry gets its list index as its id, from 0 to 7, with a label and an icon.
     */
    private List<InvitationBean> getData(){
        List<InvitationBean> list = new ArrayList<>();
        list.add(new InvitationBean(0,"生成海报", R.drawable.ic_photo));
        list.add(new InvitationBean(1,"微信", R.drawable.ic_wechat));
        list.add(new InvitationBean(2,"朋友圈", R.drawable.ic_circle));
        list.add(new InvitationBean(3,"QQ", R.drawable.ic_qq));
        list.add(new InvitationBean(4,"微博", R.drawable.ic_sina));
        list.add(new InvitationBean(5,"分享到聊天", R.drawable.ic_chat));
        list.add(new InvitationBean(6,"分享到动态", R.drawable.ic_moving));
        list.add(new InvitationBean(7,"复制链接", R.drawable.ic_link));
        return list;
    }

}
