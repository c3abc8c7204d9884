/*
 * Shows a swipeable preview of meetup pictures passed in the launching intent, with a
 * "current/total" title, and hands the remaining pictures back to the caller. initData reads the
 * "entities_array", "show_delete" and "index" extras and builds a PicPreviewItemAdapter for the
 * pager. It then wires the back, delete and page-change listeners. Deleting removes the current
 * page through the adapter, and onBackPressed returns whatever pictures the adapter still holds.
 */
package com.evrelin.model_meetup.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evrelin.lib_common.network.entity.meetup.MeetupActiveBean;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.model_meetup.BR;
import com.evrelin.model_meetup.R;
import com.evrelin.model_meetup.adapter.PicPreviewItemAdapter;
import com.evrelin.model_meetup.databinding.ActivityPicPreviewBinding;
import com.evrelin.model_meetup.viewmodel.PicPreviewViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PicPreviewActivity extends BaseActivity<ActivityPicPreviewBinding, PicPreviewViewModel> {

    /**
     * Holds the list received from the intent; onBackPressed uses whether it is null to choose
     * between returning pictures and cancelling.
     */
    private ArrayList<MeetupActiveBean.MeetUpInfoDtoItem> picItems;
    private PicPreviewItemAdapter picPreviewItemAdapter = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pic_preview;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        binding.setAct(this);
        binding.setModel(viewModel);
        Intent intent = getIntent();
        if (intent == null) {
            ToastUtils.showShort("尚未传递播放参数");
            finish();
            return;
        }
        picItems = intent.getParcelableArrayListExtra("entities_array");
        // The delete button stays hidden unless the caller asks for it, so a plain preview cannot
        // change the list.
        boolean showDelete = intent.getBooleanExtra("show_delete", false);
        binding.btnDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        int initIndex = intent.getIntExtra("index", 0);
        if (picItems == null || picItems.size() < 1) {
            ToastUtils.showShort("图片数据有误");
            finish();
            return;
        }
        int picCount = picItems.size();
        // An out-of-range start index falls back to the first page; for example, index 5 with 3
        // pictures shows page one titled "1/3".
        if (initIndex < 0 || initIndex >= picCount) initIndex = 0;
        binding.title.setText((initIndex + 1) + "/" + picCount);
        picPreviewItemAdapter = new PicPreviewItemAdapter(getSupportFragmentManager(), picItems);
        binding.viewPager.setAdapter(picPreviewItemAdapter);
        binding.viewPager.setCurrentItem(initIndex);

        binding.back.setOnClickListener(v -> onBackPressed());
        binding.btnDelete.setOnClickListener(v -> {
            //删除最后一张时直接返回空列表并关闭页面
            if (picPreviewItemAdapter.getCount() == 1) {
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("entities_array", new ArrayList<>()));
                finish();
            } else {
                picPreviewItemAdapter.deleteItem(binding.viewPager, binding.viewPager.getCurrentItem());
                // The title is read again after deleteItem, so it uses the pager's new position
                // and the adapter's reduced count rather than the original list size.
                binding.title.setText((binding.viewPager.getCurrentItem() + 1) + "/" + picPreviewItemAdapter.getCount());
            }
        });

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The count comes from the adapter rather than picItems, so titles stay correct
                // after deletions.
                binding.title.setText((position + 1) + "/" + picPreviewItemAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (picItems != null) {
            // getSurplusPics carries the adapter's remaining pictures back, so deletions made here
            // reach the caller.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("entities_array", picPreviewItemAdapter.getSurplusPics()));
        } else {
            setResult(RESULT_CANCELED);
        }
        // setResult must run before this call, because super.onBackPressed finishes the activity
        // and returns the result set so far.
        super.onBackPressed();
    }
}
