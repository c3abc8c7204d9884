/*
 * Shows ticket types as selectable chips, each labelled with its title and order count and
 * coloured by its checked flag. The checked flags are stored on the beans themselves;
 * setCheckedPosition rewrites them so that at most one is set, then rebinds every row. Chip taps
 * pass the bean and its position to the listener. The host decides whether to call
 * setCheckedPosition.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.shape.ShapeTextView;
import com.evrelin.lib_common.bean.meetup.TicketBean;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.model_meetup.R;

import java.util.List;

public class TicketTypeAdapter extends RecyclerView.Adapter<TicketTypeAdapter.TypeHolder> {
    private List<TicketBean.TicketTitleNumberVosBean> mList;
    @Override
    public TicketTypeAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ticket_type_item, parent, false);
        return new TicketTypeAdapter.TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketTypeAdapter.TypeHolder holder, int position) {

        // mList is non-null here, because getItemCount returns 0 while it is null.
        TicketBean.TicketTitleNumberVosBean bean=mList.get(position);
        ShapeTextView tv_type = holder.type;
        tv_type.setText(bean.ticketTitle + "·" + bean.orderNumber);

        // The chip's shape builder is changed in place and applied again with into. This way both
        // fill and stroke follow checked on every bind, including on recycled chips.
        ShapeBuilder mShapeBuilder = tv_type.getShapeBuilder();
        mShapeBuilder.setShapeSolidColor(ResUtils.getColor(bean.checked ? R.color.color_cdd6ef : R.color.color_f7f8fc));
        mShapeBuilder.setShapeStrokeColor(ResUtils.getColor(bean.checked ? R.color.color_002fa7:R.color.color_d0d5e7));
        mShapeBuilder.into(tv_type);
        tv_type.setTextColor(ResUtils.getColor(bean.checked ? R.color.common_text_color : R.color.black_636b79));

        // position is captured at bind time; setmList and setCheckedPosition both rebind every
        // row, so it stays current.
        tv_type.setOnClickListener(view -> {
            if (itemClickListener!=null){
                itemClickListener.onItemClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }

    public void setmList(List<TicketBean.TicketTitleNumberVosBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    static class TypeHolder extends RecyclerView.ViewHolder{
        private ShapeTextView type;
        public TypeHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.type);
        }
    }

    /**
     * Sets checked on the entry at position and clears it on every other entry. For example,
     * position 1 in a list of three leaves only the second entry checked, while a position outside
     * the list leaves none checked.
     */
    public void setCheckedPosition(int position){
        if (mList==null || mList.isEmpty()){
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            TicketBean.TicketTitleNumberVosBean b = mList.get(i);
            b.checked = i==position;
        }
        notifyDataSetChanged();
    }

    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onItemClick(TicketBean.TicketTitleNumberVosBean bean,int index);
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
