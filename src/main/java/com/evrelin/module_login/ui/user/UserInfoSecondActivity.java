/*
 * Collects hometown, school, industry and life-description input for a profile step. Results from
 * other screens arrive through event-bus subscriptions and are copied into the view model, and
 * each field is styled from its LiveData. Industry results carry a bracketed list string plus tag
 * names and ids, while school results carry either a picked school or free text. The subscriptions
 * are added in initData and removed in onDestroy, and a finish event from the view model closes
 * the activity.
 */
package com.evrelin.module_login.ui.user;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.evrelin.lib_common.event.ChooseIndustryComplete;
import com.evrelin.lib_common.event.ChooseSchoolComplete;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.module_login.BR;
import com.evrelin.module_login.R;
import com.evrelin.module_login.databinding.ActivityUserInfoSecondBinding;
import com.evrelin.module_login.viewmodel.UserInfoSecondViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class UserInfoSecondActivity extends BaseActivity<ActivityUserInfoSecondBinding, UserInfoSecondViewModel> {

    /**
     * Kept so removeBus can unregister exactly these two subscriptions.
     */
    private Disposable industryCompleteSubscription,industrySchoolSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_info_second;
    }

    @Override
    public int initVariableId() {
        return BR.uisVM; //设置变量ID
    }

    @Override
    public void initData() {
        StatusBar.fitSystemBar(this);
        initEvent();
        initBus();
        viewModel.setActivity(this);
        // A finish event sent by the view model closes this screen.
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                UserInfoSecondActivity.this.finish();
            }
        });
    }

    private void initBus() {
        RxSubscriptions.add(

                industryCompleteSubscription = RxBus.getDefault().toObservable(ChooseIndustryComplete.class)
                        .subscribe(bean -> {
                            if (!TextUtils.isEmpty(bean.tag_result))
                            {
                                // Turns a list's string form into a slash-joined label, so "[A,
                                // B]" becomes "A / B"; an empty result clears the field instead.
                                viewModel.industry.setValue(bean.tag_result.replace("[","")
                                        .replace("]","")
                                .replace(", "," / "));
                            }else {
                                viewModel.industry.setValue("");
                            }
                            // The tag names drive the label view, while the ids go to the view
                            // model separately.
                            executeTags(bean.tags);
                            viewModel.setIndustry(bean.tag_ids);
                        }));

        RxSubscriptions.add(

                industrySchoolSubscription = RxBus.getDefault().toObservable(ChooseSchoolComplete.class)
                        .subscribe(bean -> {

                            // Free text is used when there is no picked school or it has no
                            // university name. Each path stores one source and clears the other,
                            // so only one school source stays set.
                            if (bean.currentSchool==null || bean.currentSchool.getUniversity()==null){
                                viewModel.setCurrentSchoolStr(bean.currentSchoolStr);
                                viewModel.school.setValue(bean.currentSchoolStr);
                                viewModel.setCurrentSchool(null);
                            }else {
                                viewModel.setCurrentSchool(bean.currentSchool);
                                viewModel.school.setValue(bean.currentSchool.getUniversity());
                                viewModel.setCurrentSchoolStr("");
                            }



                        }));

    }

    public void removeBus()
    {
        RxSubscriptions.remove(industryCompleteSubscription);
        RxSubscriptions.remove(industrySchoolSubscription);
    }

    private void initEvent()
    {
        // Tapping any label reopens industry selection, whichever label was tapped.
        binding.focusLabelsView.setOnLabelClickListener((label, data, position) -> {
            viewModel.onSelectIndustryClick(binding.focusLabelsView);
        });
        viewModel.home.observe(this, s -> {
            // An empty value leaves the styling unchanged. Text equal to the placeholder prompt
            // gets the hint colour at normal weight, and any other value is bold in the normal
            // text colour.
            if (TextUtils.isEmpty(s))return;
            binding.tvHome.setTextColor(ResUtils.getColor(s.equals("请选择你的家乡")?R.color.hint_text_color:R.color.common_text_color));
            binding.tvHome.getPaint().setFakeBoldText(!s.equals("请选择你的家乡"));
        });

        viewModel.school.observe(this, s -> {

            // An empty value removes bold but keeps the current colour.
            if (TextUtils.isEmpty(s)){
                binding.tvSchool.getPaint().setFakeBoldText(false);
                return;
            }

            binding.tvSchool.setTextColor(ResUtils.getColor(s.equals("请填写你的学校")?R.color.hint_text_color:R.color.common_text_color));
            binding.tvSchool.getPaint().setFakeBoldText(!s.equals("请填写你的学校"));
        });
        viewModel.industry.observe(this, s -> {

            if (TextUtils.isEmpty(s)){
                binding.tvIndustry.getPaint().setFakeBoldText(false);
                return;
            }
            binding.tvIndustry.setTextColor(ResUtils.getColor(s.equals("可多选，最多选择3个")?R.color.hint_text_color:R.color.common_text_color));
            binding.tvIndustry.getPaint().setFakeBoldText(!s.equals("可多选，最多选择3个"));
        });
        viewModel.life.observe(this, s -> {
            binding.etLife.getPaint().setFakeBoldText(!TextUtils.isEmpty(s));
            // The counter shows the length against a fixed limit of 200, so 57 characters gives
            // "57/200". At 200 or more the count switches colour, and a toast shows on every
            // further change.
            int length = s.length();
            viewModel.lifeNumbers.setValue(String.format("%s/%s",String.valueOf(length),String.valueOf(200)));
            binding.tvNumberLife.setText(""+length);
            binding.tvNumberLife.setTextColor(ResUtils.getColor(length>=200?R.color.color_2962C6:R.color.color_d9d9d9));
            if (length>=200)
            {
                ToastUtils.showShortSafe(String.format(ResUtils.getString(R.string.str_max1_tips),String.valueOf(200)));
            }

        });
    }

    private void executeTags(ArrayList<String> tags)
    {
        // With no tags the label view is cleared, and isHasIndustry records whether any tag
        // exists.
        if (tags.isEmpty()){
            binding.focusLabelsView.removeAllViews();
        }else {
            binding.focusLabelsView.setLabels(tags);
        }
        viewModel.isHasIndustry.setValue(!tags.isEmpty());
    }

    @Override
    protected void onDestroy() {
        // Removing the subscriptions here stops bus events from reaching a destroyed activity.
        super.onDestroy();
        removeBus();
    }
}
