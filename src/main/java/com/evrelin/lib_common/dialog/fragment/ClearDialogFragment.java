/*
 * Shows a two-choice dialog and forwards taps on its clear row and cancel row to the
 * OnItemClickListener set through setLinstener.
 */
package com.evrelin.lib_common.dialog.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evrelin.lib_common.R;

/**
 * 清除弹窗
 *
 */
public class ClearDialogFragment extends BaseDialogFragment
{
    private View view;
    /**
     * This field is public, so callers can assign it directly instead of calling setLinstener.
     */
    public OnItemClickListener linstener;

    @Override
    public View getView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.layout_bottom_clear_popwindow, container,false);
        initEvent(view);
        return view;
    }



    private void initEvent(View contentView){
        // Neither handler dismisses the dialog, so the listener has to close it. With no listener
        // set, taps on either row do nothing.
        contentView.findViewById(R.id.rl_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linstener!=null){
                    linstener.onClearClick();
                }
            }
        });


        contentView.findViewById(R.id.rl_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linstener!=null){
                    linstener.onCancelClick();
                }
            }
        });
    }

    public interface  OnItemClickListener{
        public void onClearClick();
        public void onCancelClick();
    }

    public void setLinstener(OnItemClickListener linstener) {
        this.linstener = linstener;
    }

}
