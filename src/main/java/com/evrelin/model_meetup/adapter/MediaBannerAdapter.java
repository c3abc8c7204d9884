/*
 * Banner-library adapter that shows each Banner's picture in one shared layout. Type 30 items get
 * a video mark. Taps are forwarded with the banner and its position to a listener set through
 * setListener.
 */
package com.evrelin.model_meetup.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrelin.lib_common.bean.Banner;
import com.evrelin.model_meetup.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class MediaBannerAdapter extends BannerAdapter<Banner, RecyclerView.ViewHolder> {

    /**
     * Banner type that shows the video mark over the picture.
     */
    public static final int VIDEO_TYPE = 30;
    public MediaBannerAdapter(List<Banner> datas) {
        super(datas);
        // The public field holds the same list object passed to the constructor.
        this.datas = datas;
        KLog.e("MediaBannerAdapter init datas.size()=" + datas.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_video,parent,false));
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, final Banner data, final int position, int size) {

        // onCreateHolder only builds VideoHolder, so this cast holds for every bound row.
        VideoHolder videoHolder = (VideoHolder)holder;
        KLog.e("data.getType() == " + data.getType() +"  position="+position);
        videoHolder.image_View.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView.getContext()).load(data.getPicture()).into(videoHolder.image_View);
        // Type 20 hides the mark and type 30 shows it; any other type leaves the mark's visibility
        // unchanged.
        if(data.getType() == 20) {
            videoHolder.iv_video_mark.setVisibility(View.GONE);
        } else if(data.getType() == VIDEO_TYPE) {
            videoHolder.iv_video_mark.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing; position is the value the banner
                // library passed to this bind.
                if(listener != null) {
                    listener.onPhotoClicked(data,position);
                }
            }
        });
    }

    public List<Banner> datas;
    class VideoHolder extends RecyclerView.ViewHolder {
        AppCompatImageView image_View;
        AppCompatImageView iv_video_mark;
        public VideoHolder(View view) {
            super(view);
            iv_video_mark = view.findViewById(R.id.iv_video_mark);
            image_View = view.findViewById(R.id.imageView);
        }
    }


    /**
     * Receives banner taps; it may stay null.
     */
    private OnPhotoClickedListener listener;
    public interface OnPhotoClickedListener {
        void onPhotoClicked(Banner data,  int currentPosition);
    }

    public void setListener(OnPhotoClickedListener listener) {
        this.listener = listener;
    }
}
