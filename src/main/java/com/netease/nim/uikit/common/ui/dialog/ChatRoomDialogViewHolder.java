/*
 * Renders one row of a chat dialog list from a Pair of label text and colour resource id, hiding
 * the divider on the last row and adding a right arrow to labels that contain the forward keyword.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.adapter.TViewHolder;

import me.goldze.mvvmhabit.utils.ResUtils;

public class ChatRoomDialogViewHolder extends TViewHolder {

    private TextView itemView;
    private View view_line;

    @Override
    protected int getResId() {
        return R.layout.nim_chat_dialog_list_item;
    }

    @Override
    protected void inflate() {
        itemView = (TextView) view.findViewById(R.id.chat_dialog_text_view);
        view_line = view.findViewById(R.id.view_line);
    }

    @Override
    protected void refresh(Object item) {
        // Items that are not a Pair leave the row exactly as it was last drawn.
        if (item instanceof Pair) {
            Pair<String, Integer> pair = (Pair<String, Integer>) item;
            itemView.setText(pair.first);
            // pair.second must be a colour resource id, not a colour value, because it is resolved
            // through getResources.
            itemView.setTextColor(context.getResources().getColor(pair.second));
            view_line.setVisibility(isLastItem()?View.GONE:View.VISIBLE);

            if (pair.first.contains("转发")) {
                Drawable right = ResUtils.getDrawable(R.drawable.img_arrow_blue_right);
                // Bounds are set first because setCompoundDrawables draws with the drawable's
                // existing bounds.
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                itemView.setCompoundDrawables(null, null, right, null);
            } else {
                // Clearing here keeps an arrow from an earlier item from staying on this row when
                // the holder is refreshed with another label.
                itemView.setCompoundDrawables(null, null, null, null);
            }
        }
    }
}
