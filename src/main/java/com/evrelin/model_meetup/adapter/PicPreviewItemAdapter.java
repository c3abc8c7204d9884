/*
 * Pages through picture items in a ViewPager with one PicItemFragment per item. It lets the caller
 * delete pages while keeping the item list in step with the fragment list.
 */
package com.evrelin.model_meetup.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.model_meetup.ui.fragment.PicItemFragment;

import java.util.ArrayList;

public class PicPreviewItemAdapter extends FragmentStatePagerAdapter {

    private ArrayList<PicItemFragment> fragments = new ArrayList<>();
    private ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picDatas = new ArrayList<>();

    /**
     * picDatas holds the caller's list itself, not a copy, so deleteItem also removes entries from
     * that list.
     */
    public PicPreviewItemAdapter(FragmentManager fm, ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> datas) {
        super(fm);
        fragments.clear();
        for (MeetupActiveBean.MeetUpInfoDtoItem picData : datas) {
            fragments.add(PicItemFragment.newInstance(picData));
        }
        this.picDatas = datas;
    }

    public void deleteItem(ViewPager vp, int position) {
        int number = fragments.size();
        if(position < 0 || position >= number){
            return;
        }
        // When the last of several pages is deleted, the pager first moves back one page; with 3
        // pages, deleting index 2 shows index 1.
        if (number > 1 && position == getCount() - 1) {
            vp.setCurrentItem(position - 1, true);
        }
        fragments.remove(position);
        picDatas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged,
     * so a deleted page does not stay on screen.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    public ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> getSurplusPics() {
        return picDatas;
    }
}
