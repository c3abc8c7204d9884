/*
 * Shows one image from a MeetUpInfoDtoItem. newInstance stores the item in the arguments under
 * "entity", and onCreateView reads it back and loads its content into the iv view with Glide.
 */
package com.evrelin.model_meetup.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.model_meetup.R;

public class PicItemFragment extends Fragment {

    /**
     * Null until onCreateView runs, and it stays null if there are no arguments.
     */
    private MeetupActiveBean.MeetUpInfoDtoItem infoDtoItem=null;

    public PicItemFragment() {
        // Required empty public constructor
    }

    public static PicItemFragment newInstance(MeetupActiveBean.MeetUpInfoDtoItem meetUpInfoDtoItem) {
        Bundle args = new Bundle();
        args.putParcelable("entity", meetUpInfoDtoItem);
        PicItemFragment fragment = new PicItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns null when called before the view has been created.
     */
    public MeetupActiveBean.MeetUpInfoDtoItem getInfoDtoItem(){
        return infoDtoItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pic_preview_item, container, false);
        AppCompatImageView iv = v.findViewById(R.id.iv);
        if (getArguments() != null) {
            infoDtoItem= getArguments().getParcelable("entity");
        }
        // With no item, the image view is left empty.
        if (infoDtoItem != null)
            Glide.with(this).load(infoDtoItem.getContent()).into(iv);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
