/*
 * A dialog for a group invite that inflates its own layout in the constructor and keeps references
 * to the views inside it. Callers fill the name and member count through setters, reach the
 * avatar, the left block and the join button through getters, and pick one of three button states
 * with the show methods.
 */
package com.evrelin.module_msg.renshi.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evrelin.lib_common.dialog.RxDialog;
import com.evrelin.module_msg.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RxDialogGroupInvite extends RxDialog {
    private RelativeLayout rlLeft;
    private TextView tvName, tvNumber,tvSended;
    private CircleImageView teamAvatar;
    private AppCompatButton btnJoin,btnJoined;

    public RxDialogGroupInvite(Context context) {
        super(context);
        initView();
    }

    /**
     * Views are looked up in the freshly inflated tree before setContentView, which is why
     * findViewById is called on view rather than on the dialog; inflating with a null parent drops
     * the root's layout params.
     */
    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.layout_dialog_group_invite, null);

        rlLeft = view.findViewById(R.id.rl_left);
        tvName = view.findViewById(R.id.team_name);
        tvNumber = view.findViewById(R.id.member_count);
        teamAvatar = view.findViewById(R.id.team_avatar);
        btnJoin = view.findViewById(R.id.btn_join);
        btnJoined = view.findViewById(R.id.btn_joined);
        tvSended = view.findViewById(R.id.tv_sended);

        setContentView(view);
    }

    /**
     * The getters hand out the live views so the caller can attach listeners and load the avatar
     * itself.
     */
    public RelativeLayout getRlLeft() {
        return rlLeft;
    }

    public CircleImageView getTeamAvatar() {
        return teamAvatar;
    }

    public AppCompatButton getBtnJoin() {
        return btnJoin;
    }


    public void setTName(String tName) {
        tvName.setText(tName);
    }

    public void setMemberCount(int count) {
        // For a count of 12 the label reads 当前12人; the number is inserted without formatting, so 0
        // and negative values show as they are.
        tvNumber.setText("当前"+count+"人");
    }

    /**
     * Each of the three show methods sets all three views, so after any call exactly one of
     * btnJoin, btnJoined and tvSended is visible, whatever the state before.
     */
    public void showJoin(){
        btnJoined.setVisibility(View.GONE);
        btnJoin.setVisibility(View.VISIBLE);
        tvSended.setVisibility(View.GONE);
    }

    public void showJoined(){
        btnJoined.setVisibility(View.VISIBLE);
        btnJoin.setVisibility(View.GONE);
        tvSended.setVisibility(View.GONE);
    }

    public void showSended() {
        btnJoined.setVisibility(View.GONE);
        btnJoin.setVisibility(View.GONE);
        tvSended.setVisibility(View.VISIBLE);
    }



}
