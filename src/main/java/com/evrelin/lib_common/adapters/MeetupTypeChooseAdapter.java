/*
 * Shows MeetupType entries as square image cells and passes the tapped entry to an optional click
 * listener. The cell size comes from the width given to the constructor, and each picture is
 * loaded with Glide. The list is held without copying and must not be null, since getItemCount
 * reads its size directly.
 */
package com.evrelin.lib_common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrelin.lib_common.R;
import com.evrelin.lib_common.network.entity.meetup.MeetupType;
import com.evrelin.lib_common.utils.ScreenUtils;

import java.util.List;

public class MeetupTypeChooseAdapter extends RecyclerView.Adapter<MeetupTypeChooseAdapter.TypeHolder> {
    private List<MeetupType> mList;
    /**
     * Side length of each cell before it goes through ScreenUtils.dp2px; the result is used for
     * both width and height.
     */
    private int width;
    private OnItemClickListener itemClickListener;

    public MeetupTypeChooseAdapter(List<MeetupType> mList,int width) {
        this.mList = mList;
        this.width = width;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_type_item,parent,false);
        return new TypeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        MeetupType bean = mList.get(position);
        View view = holder.itemView;
        // The size is applied to the whole item view on every bind, so recycled rows also get it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ScreenUtils.dp2px(width);
        // Setting the height to the same value as the width is what makes each cell square.
        layoutParams.height = ScreenUtils.dp2px(width);
        view.setLayoutParams(layoutParams);
      // Glide loads the picture with the item's context and shows nim_default_img_failed if the
      // load fails. DiskCacheStrategy.ALL keeps both the source data and the decoded result in the
      // disk cache.
      Glide.with(holder.itemView.getContext())
                .load(bean.getPicture())
                .error(R.drawable.nim_default_img_failed)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivNormal);
      // The click is attached to the inner item_view layout rather than to itemView, so only taps
      // inside that layout report the entry.
      holder.view.setOnClickListener(view1 -> {
          if (itemClickListener != null){
              itemClickListener.onItemClick(bean);
          }
      });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
    static  class  TypeHolder extends  RecyclerView.ViewHolder{

        private RelativeLayout view;
        private ImageView ivNormal;
        private ImageView ivSelected;


        public TypeHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.item_view);
            ivNormal = itemView.findViewById(R.id.iv_normal);
            ivSelected = itemView.findViewById(R.id.iv_selected);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener{
        void onItemClick(MeetupType bean);

    }
}
