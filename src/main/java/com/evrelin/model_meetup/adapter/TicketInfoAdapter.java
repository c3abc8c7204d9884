/*
 * Lists ticket orders with one row per buyer, showing avatar, name, ticket type, phone and a time
 * line whose label and content depend on the order status. Status 20 shows the purchase time and
 * the inspect button, and status 50 shows the check time and the inspected mark. setTicketInfoList
 * supplies the list. changeStatus marks one entry as checked and moves it to the end. The inspect
 * button passes the bound order and its position to the listener given to setOnItemClickListener.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evrelin.lib_common.bean.meetup.TicketBean;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.model_meetup.R;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class TicketInfoAdapter extends RecyclerView.Adapter<TicketInfoAdapter.TypeHolder> {
    private List<TicketBean.TicketOrderUserVoListBean> mList;
    @Override
    public TicketInfoAdapter.TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_ticket_info_item, parent, false);
        return new TicketInfoAdapter.TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketInfoAdapter.TypeHolder holder, int position) {

        TicketBean.TicketOrderUserVoListBean bean=mList.get(position);

        // A null entry is skipped, which leaves the recycled row's views as they were.
        if (bean==null){
            return;
        }

        holder.name.setText(bean.nickname);
        holder.type.setText(bean.payMethodFormat+"-"+bean.title);
        holder.mobile.setText("手机号："+bean.mobile);
        if(bean.status==20) {
            holder.time.setText("购票时间：" + bean.paymentTime);
        }
        if(bean.status==50) {
            holder.time.setText("验票时间：" + bean.finishTime);
        }
        // The two indicators exclude each other: status 50 shows only the mark, status 20 only the
        // button, and any other status hides both.
        holder.iv_un_inspect_ticket.setVisibility(bean.status==50?View.VISIBLE:View.GONE);
        holder.inspect_ticket.setVisibility(bean.status==20?View.VISIBLE:View.GONE);

        // The view's tag holds the last picture URL loaded into it. When a recycled row now shows
        // a different picture, the old Glide request is cleared first, so a late result cannot
        // land on this row.
        if (holder.iv_photo.getTag() != null && !holder.iv_photo.getTag().equals(bean.picture)) {
            Glide.with(holder.itemView.getContext()).clear(holder.iv_photo);
        }
        Glide.with(holder.itemView.getContext())
                .load(bean.picture)
                .placeholder(R.drawable.default_avatar_circle)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dip2px(10f))))
                .into(holder.iv_photo);
        // Stored after the load is started, so the next bind can compare against it.
        holder.iv_photo.setTag(bean.picture);

        // position is captured at bind time. Each list change in this adapter calls
        // notifyDataSetChanged, so rows are rebound with current positions.
        holder.inspect_ticket.setOnClickListener(view -> {
            if (itemClickListener!=null){
                itemClickListener.onItemClick(bean,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList==null?0:mList.size();
    }
    public void setTicketInfoList(List<TicketBean.TicketOrderUserVoListBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    /**
     * index must lie within the list. Example: for [A, B, C], changeStatus(0) sets A to status 50
     * with the current time and leaves [B, C, A].
     */
    public void changeStatus(int index){
        if (mList==null || mList.isEmpty()){
            return;
        }
        TicketBean.TicketOrderUserVoListBean b = mList.get(index);

        b.status = 50;
        b.finishTime= TimeUtil.getNowDateTime("yyyy.MM.dd HH.mm");

        // index is a primitive int, so this call removes by position rather than by object.
        mList.remove(index);
        mList.add(b);

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it are not notified to the view.
     */
    public List<TicketBean.TicketOrderUserVoListBean> getTicketInfoList(){
        return this.mList;
    }
    static class TypeHolder extends RecyclerView.ViewHolder{
        private AppCompatImageView iv_photo;
        private AppCompatImageView iv_un_inspect_ticket;
        private AppCompatTextView name;
        private AppCompatTextView type;
        private AppCompatTextView mobile;
        private AppCompatTextView time;
        private ShapeTextView inspect_ticket;
        public TypeHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_un_inspect_ticket = itemView.findViewById(R.id.iv_un_inspect_ticket);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
            mobile = itemView.findViewById(R.id.mobile);
            time = itemView.findViewById(R.id.time);
            inspect_ticket = itemView.findViewById(R.id.inspect_ticket);
        }
    }


    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener{
        void onItemClick(TicketBean.TicketOrderUserVoListBean bean, int index);
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
}
