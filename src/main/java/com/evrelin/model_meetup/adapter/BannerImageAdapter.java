/*
 * Adapts a list of picture URLs for the banner. onCreateHolder makes a bare full-size ImageView
 * for each page, and onBindView loads that page's URL into it with Glide; no per-page state is
 * kept beyond the holder's view.
 */
package com.evrelin.model_meetup.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner pages that each show one picture URL, cropped to fill the page. Clicks reach the
 * banner's OnBannerListener with the URL and its position.
 */
public class BannerImageAdapter extends BannerAdapter<String, BannerImageAdapter.ImageHolder> {

    public BannerImageAdapter(List<String> urls) {
        super(urls);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // The view is built in code with no parent layout params, so its full-size params are set
        // here; without them it would not fill the page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, String url, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        ImageHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
