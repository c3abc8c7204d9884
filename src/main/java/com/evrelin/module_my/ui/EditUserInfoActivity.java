/*
 * Shows and edits the signed-in user's profile: it copies stored profile values into view-model
 * fields and fetches the province and city tree for a hometown picker. It then reacts to event-bus
 * results from other screens (industry tags, school, cover photos, refresh or edit requests) and
 * passes each edit to the view model for saving. initData runs the setup steps in a fixed order
 * and ends by registering the bus subscriptions, which onDestroy removes again. provinceList,
 * cityList and option2Items are filled by the area query and read by the hometown picker, so that
 * picker depends on the query having succeeded.
 */
package com.evrelin.module_my.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evrelin.lib_common.bean.user.UserRealm;
import com.evrelin.lib_common.dialog.UpdateFieldDialogFragment;
import com.evrelin.lib_common.dialog.fragment.ChangeBgDialogFragment;
import com.evrelin.lib_common.event.ChooseIndustryComplete;
import com.evrelin.lib_common.event.ChooseSchoolComplete;
import com.evrelin.lib_common.event.CoverEvent;
import com.evrelin.lib_common.event.UpdateUserInfoEvent;
import com.evrelin.lib_common.global.AppGlobals;
import com.evrelin.lib_common.network.entity.login.AreasInfoRes;
import com.evrelin.lib_common.network.utils.ApiUtils;
import com.evrelin.lib_common.network.utils.BaseObserver;
import com.evrelin.lib_common.network.utils.RxHelper;
import com.evrelin.lib_common.utils.ConstellationUtils;
import com.evrelin.lib_common.utils.ResUtils;
import com.evrelin.lib_common.utils.ScreenUtils;
import com.evrelin.lib_common.utils.StatusBar;
import com.evrelin.lib_common.utils.TimeUtils;
import com.evrelin.lib_common.utils.UserSettingsSpHelper;
import com.evrelin.lib_common.utils.UserSpHelper;
import com.evrelin.lib_router.core.Router;
import com.evrelin.module_my.BR;
import com.evrelin.module_my.R;
import com.evrelin.module_my.databinding.ActivityMyEditUserInfoBinding;
import com.evrelin.module_my.viewmodel.EditUserInfoViewModel;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;

public class EditUserInfoActivity extends BaseActivity<ActivityMyEditUserInfoBinding, EditUserInfoViewModel> {
    private final static String TAG = "EditUserInfoActivity";

    /**
     * Created once in initChangeBgDialog and reused each time the view model asks to show the
     * background dialog.
     */
    private ChangeBgDialogFragment changeBgDialogFragment;

    /**
     * Declared here but not assigned anywhere in this class.
     */
    private UpdateFieldDialogFragment dialogFragment;

    private Context mContext;
    private Disposable mSubscription;
    /**
     * Assigned only in initTimePicker, and the picker's own finish and cancel buttons call back
     * into it.
     */
    private TimePickerView birthdayPicker;
    private OptionsPickerView homePicker;
    /**
     * City-name lists indexed in step with provinceList, so entry i holds the city names of
     * province i, or null when that province has no cities.
     */
    private ArrayList<ArrayList<String>> option2Items;
    /**
     * Captured from the time picker's custom layout so the scroll listener can rewrite it with the
     * star sign of the date under the wheel.
     */
    private AppCompatTextView tv_constellation;
    private String currentBirthday;
    private AreasInfoRes.ChildrensBean currentCity;
    private AreasInfoRes currentPro;
    /**
     * 切换城市后，切换到城市默认显示的城市position
     */
    private int lastProPos = 0;
    /**
     * Together with lastProPos, the last confirmed province and city indices, used to open the
     * hometown picker on the previous choice.
     */
    private int lastCityPos = 0;

    private List<AreasInfoRes> provinceList;
    /**
     * Grows in step with provinceList, with a null entry for each province that has no cities, so
     * an index from the picker maps to the same province in both lists.
     */
    private List<List<AreasInfoRes.ChildrensBean>> cityList = new ArrayList<>();
    /**
     * Held so removeRxbus can detach each bus subscription when the screen is destroyed.
     */
    private Disposable industryCompleteSubscription, industrySchoolSubscription, coverEventSubscription;

    @Override
    public void initParam() {
        ARouter.getInstance().inject(this);
    }


    @Override
    public void initData() {
        mContext = this;
        // initChangeBgDialog must run before initEvent, because the showChangeBgDialog observer
        // calls changeBgDialogFragment.isVisible() without a null check.
        initTopBar();
        viewModel.setActivity(this);
        initUserInfo();
        initViews();
        // Runs asynchronously, so the hometown picker has no data until onSuccess fills
        // provinceList and option2Items.
        queryAreasInfo();
        initChangeBgDialog();
        initEvent();
        // Subscriptions are registered last, after the view model holds the stored profile, so a
        // reload event only overwrites values that are already set.
        registerRxbus();
    }

    private void initViews() {
        Drawable addressDrawable = ResUtils.getDrawable(R.drawable.ic_qrcode, Color.parseColor("#CDD6EF"));
        binding.ivQr.setImageDrawable(addressDrawable);
    }

    /**
     * Stays null until a CoverEvent arrives and is then passed as-is to the cover manager screen.
     */
    public ArrayList<String> uploadPhotosFinishedList;

    /**
     * Subscribes to four event types on the shared RxBus and also adds each subscription to
     * RxSubscriptions, so removeRxbus can take them out again.
     */
    private void registerRxbus() {
        mSubscription = RxBus.getDefault().toObservable(UpdateUserInfoEvent.class)
                .subscribe(updateUserInfoEvent -> {
                    // Type 5 opens the hometown picker, and types 666 and 9 reload every field
                    // from local storage. Type 4 does nothing here, and any other type opens the
                    // edit page with that type and the stored login info.
                    if (updateUserInfoEvent.getType() == 5) {
                        showHomeTownOption();
                    } else if (updateUserInfoEvent.getType() == 4) {

                    } else if (updateUserInfoEvent.getType() == 666) {
                        initUserInfo();
                    } else if (updateUserInfoEvent.getType() == 9) {//重新加载 获取最新数据
                        initUserInfo();
                    } else {
                        ARouter.getInstance().build("/message/renshi/ui/edit_user_info")
                                .withInt("type", updateUserInfoEvent.getType())
                                .withParcelable("userInfo", UserSpHelper.getLoginInfo()).navigation();
                    }
                });
        RxSubscriptions.add(mSubscription);
        industryCompleteSubscription = RxBus.getDefault().toObservable(ChooseIndustryComplete.class)
                .subscribe(chooseIndustryComplete -> {
                    // An empty result or the literal "[]" means no tag was chosen, so the
                    // placeholder "待完善" is shown.
                    if (TextUtils.isEmpty(chooseIndustryComplete.tag_result) || chooseIndustryComplete.tag_result.equals("[]")) {
                        viewModel.industry.setValue("待完善");
                    } else {
                        String str = chooseIndustryComplete.tag_result;
                        // Strips the list brackets and swaps the comma separator, so "[Design,
                        // Finance]" becomes "Design / Finance".
                        viewModel.industry.setValue(str.replace("[", "").replace("]", "").replace(", ", " / "));
                    }
                    executeTags(chooseIndustryComplete.tags);
                    // The chosen ids are stored on the view model and also sent through
                    // updateField, so the server and the local copy get the same ids.
                    viewModel.setIndustry(chooseIndustryComplete.tag_ids);
                    //保存 同步本地数据
                    viewModel.updateField(chooseIndustryComplete.tag_ids);
                });
        RxSubscriptions.add(industryCompleteSubscription);
        industrySchoolSubscription = RxBus.getDefault().toObservable(ChooseSchoolComplete.class)
                .subscribe(chooseSchoolComplete -> {
                    // Falls back to the "待完善" placeholder when the chosen school has an empty
                    // university name, but the school object is stored either way.
                    viewModel.school.setValue(!TextUtils.isEmpty(chooseSchoolComplete.currentSchool.getUniversity()) ? chooseSchoolComplete.currentSchool.getUniversity() : "待完善");
                    viewModel.setCurrentSchool(chooseSchoolComplete.currentSchool);
                });
        RxSubscriptions.add(industrySchoolSubscription);
        coverEventSubscription = RxBus.getDefault().toObservable(CoverEvent.class)
                                       .subscribe(coverEvent -> uploadPhotosFinishedList = coverEvent.getUploadPhotosFinishedList());
        RxSubscriptions.add(coverEventSubscription);
    }

    /**
     * Removes only the four subscriptions that registerRxbus created, so calling it before
     * registration would pass null disposables.
     */
    private void removeRxbus() {
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.remove(industryCompleteSubscription);
        RxSubscriptions.remove(industrySchoolSubscription);
        RxSubscriptions.remove(coverEventSubscription);
    }

    /**
     * Applies fake-bold painting to the seven title labels and is not called from within this
     * class.
     */
    private void initMediumFontStyle() {
        binding.tvTitleNickName.getPaint().setFakeBoldText(true);
        binding.tvTitleSex.getPaint().setFakeBoldText(true);
        binding.tvTitleBirthday.getPaint().setFakeBoldText(true);
        binding.tvTitleHomeTown.getPaint().setFakeBoldText(true);
        binding.tvTitleSchool.getPaint().setFakeBoldText(true);
        binding.tvTitleIndustry.getPaint().setFakeBoldText(true);
        binding.tvTitleLife.getPaint().setFakeBoldText(true);
    }

    private void initEvent() {
        // Shows the dialog only when it is not already visible, which avoids a second show on the
        // same fragment, then sets hideChangeBg so the layout can react while the dialog is open.
        viewModel.showChangeBgDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                if (!changeBgDialogFragment.isVisible()) {
                    changeBgDialogFragment.show(getSupportFragmentManager(), "change color dialog");
                    viewModel.hideChangeBg.setValue(true);
                }
            }
        });

        viewModel.dismissColorDialog.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Null-guarded, unlike the show path, so a dismiss signal before setup is ignored.
                if (changeBgDialogFragment != null) {
                    changeBgDialogFragment.dismiss();
                }
            }
        });

        // An empty or null path is ignored, so only a real image path triggers an avatar upload.
        viewModel.newImagePath.observe(this, image -> {
            if (!TextUtils.isEmpty(image)) {
                viewModel.uploadAvatar(image);
            }
        });
        binding.layoutConvertManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cover manager with request code 10 and the last uploaded-photo list
                // received from CoverEvent, which may still be null.
                new Router("/mine/CoverManager").build().withStringArrayList("uploadPhotosFinishedList",uploadPhotosFinishedList).navigation(EditUserInfoActivity.this, 10);
            }
        });
        // A tap on any focus label runs the same command as the edit-area click, whichever label
        // was hit.
        binding.focusLabelsView.setOnLabelClickListener((label, data, position) -> viewModel.onEditAreaClicked.execute());
    }

    private void initChangeBgDialog() {
        changeBgDialogFragment = new ChangeBgDialogFragment();
        // onConfirm sends the chosen color id to the view model to save, while onSelected does
        // nothing.
        changeBgDialogFragment.setListener(new ChangeBgDialogFragment.OnClickListener() {
            @Override
            public void onConfirm(int colorId) {
                viewModel.updateBgColor(colorId);
            }

            @Override
            public void onSelected(int colorId) {
            }

            @Override
            public void onDismiss() {
                // On dismissal the flag is cleared and the background is redrawn from the stored
                // color id, so what shows afterward always matches the saved setting.
                viewModel.hideChangeBg.setValue(false);
                swichBg(UserSettingsSpHelper.getBgColorId());
            }
        });
    }

    /**
     * Maps color ids 0 to 15 to home_bg_1 through home_bg_16, so id 3 gives home_bg_4. Any other
     * id, negative or above 15, falls back to home_bg_1.
     */
    private void swichBg(int bgColorId) {
        switch (bgColorId) {
            case 0:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_1));
                break;
            case 1:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_2));
                break;
            case 2:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_3));
                break;
            case 3:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_4));
                break;
            case 4:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_5));
                break;
            case 5:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_6));
                break;
            case 6:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_7));
                break;
            case 7:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_8));
                break;
            case 8:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_9));
                break;
            case 9:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_10));
                break;
            case 10:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_11));
                break;
            case 11:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_12));
                break;
            case 12:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_13));
                break;
            case 13:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_14));
                break;
            case 14:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_15));
                break;
            case 15:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_16));
                break;
            default:
                binding.root.setBackground(ContextCompat.getDrawable(mContext, R.drawable.home_bg_1));
                break;
        }
    }

    /**
     * Builds the second picker column from each province's children and replaces option2Items on
     * each call, while cityList is appended to rather than cleared.
     */
    private void loadHomeData(List<AreasInfoRes> list) {
        option2Items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<AreasInfoRes.ChildrensBean> citys = list.get(i).getChildrens();
            // A province with a null or empty child list still gets a null slot in both lists,
            // which keeps indices aligned; the picker's select handler then returns early for that
            // province.
            if (citys != null && citys.size() > 0) {
                cityList.add(citys);
                //  根据 citys 创建 城市 集合数据
                ArrayList<String> cityOptions = new ArrayList<>();
                for (int j = 0; j < citys.size(); j++) {
                    cityOptions.add(citys.get(j).getName());
                }
                option2Items.add(cityOptions);
            } else {
                cityList.add(null);
                option2Items.add(null);
            }
        }
    }

    private void queryAreasInfo() {
        ApiUtils.getInstance().getUserService().queryAreasInfo()
                .compose(RxHelper.observableIO2Main(mContext))
                .subscribe(new BaseObserver<List<AreasInfoRes>>() {
                    @Override
                    public void onSuccess(List<AreasInfoRes> result) {
                        // A null or empty result leaves homePickerAble unset and the lists empty,
                        // so the hometown row stays disabled. Failures are ignored in the same
                        // way.
                        if (result != null && result.size() > 0) {
                            viewModel.homePickerAble.setValue(true);
                            provinceList = result;
                            loadHomeData(provinceList);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    /**
     * Builds a new picker on every call, fed from provinceList and option2Items, and needs
     * queryAreasInfo to have succeeded first, since setPicker reads both lists.
     */
    private void showHomeTownOption() {
        homePicker = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int p1, int p2, int p3, View v) {
                // Provinces without cities have a null entry, so confirming one of them changes
                // nothing and the old selection stays.
                if (cityList.get(p1) == null) {
                    return;
                }
                lastProPos = p1;
                lastCityPos = p2;
                currentPro = provinceList.get(p1);
                currentCity = cityList.get(p1).get(p2);
                // The size checks come after currentPro and currentCity were already read by
                // index, so with a valid selection both names are the real ones. For example, p1 =
                // 2 and p2 = 0 give the third province and its first city, joined with a space.
                String proName = provinceList.size() > 0 ? currentPro.getName() : "";
                String cityName =cityList.size() > 0 && cityList.get(p1).size() > 0 ? currentCity.getName() : "";
                String tx = proName + " " + cityName;
                viewModel.homeTown.setValue(tx);
                // Sends both ids and both names so the server and the displayed text change
                // together.
                viewModel.updateHomeTown(currentPro.getId(), currentCity.getId(), proName, cityName);
            }
        })
                .setContentTextSize(17)
                .setOutSideCancelable(true)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setLineSpacingMultiplier(2f)
                .setSelectOptions(0, 1)
                .isAlphaGradient(true)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTextColorCenter(ResUtils.getColor(R.color.common_text_color))
                .setOutSideColor(ContextCompat.getColor(mContext, R.color.transparency_30))
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.layout_choose).setVisibility(View.GONE);
                        v.findViewById(R.id.tv_title).setVisibility(View.GONE);
                        final AppCompatTextView tvSubmit = (AppCompatTextView) v.findViewById(R.id.tv_finish);
                        final AppCompatTextView tvCancel = (AppCompatTextView) v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(view -> {
                            // returnData makes the picker call onOptionsSelect with the current
                            // wheel positions; without it, the finish button would only close the
                            // picker.
                            homePicker.returnData();
                            homePicker.dismiss();
                        });
                        tvCancel.setOnClickListener(view -> homePicker.dismiss());
                        // Shows the extra private option, which closes the picker and saves the
                        // hometown with ids of -1 and a fixed label instead of a real place.
                        v.findViewById(R.id.tv_private).setVisibility(View.VISIBLE);
                        v.findViewById(R.id.tv_private).setOnClickListener(view -> {
                            homePicker.dismiss();
                            viewModel.homeTown.setValue("🤫 快乐星球");
                            viewModel.updateHomeTown(-1, -1, "" , "快乐星球");
                        });
                    }
                })
                .build();
        homePicker.setPicker(provinceList, option2Items);
        homePicker.setSelectOptions(lastProPos, lastCityPos);
        homePicker.show();
    }

    /**
     * Sets up the birthday picker from the stored birthday and is not called from within this
     * class, so birthdayPicker stays null unless it is called elsewhere.
     */
    private void initTimePicker() {
        // Reads the login info without null checks, unlike initUserInfo, so a missing birthday
        // would throw at the split below.
        String birthday = UserSpHelper.getLoginInfo().getUserBaseInfoDTO().getBirthday();
        currentBirthday = birthday;
        // Expects a year-month-day string split on "-". The month part has 1 subtracted because
        // Calendar months start at 0, so a month part of 7 becomes index 6. Fewer than three parts
        // fall back to the fixed default date.
        String[] split = birthday.split("-");
        Calendar selectedData = Calendar.getInstance();
        if (split != null && split.length > 2) {
            selectedData.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        } else {
            selectedData.set(2000, 0, 1);
        }
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        // The allowed range runs from 60 years ago plus one day up to 18 years ago, which limits
        // the selectable age to at least 18 and under 60.
        startDate.add(Calendar.YEAR, -60);
        startDate.add(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, -18);
        birthdayPicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                viewModel.birthday.setValue(TimeUtils.getDate(date));
                currentBirthday = TimeUtils.getDate(date);
                viewModel.updateBirthday(currentBirthday);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true)
                .setContentTextSize(17)
                .setOutSideCancelable(true)
                .setDividerColor(ResUtils.getColor(R.color.transparent))
                .setDate(selectedData)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final AppCompatTextView ivCancel = (AppCompatTextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.returnData();
                                birthdayPicker.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                birthdayPicker.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_private).setVisibility(View.VISIBLE);
                        // The same view that was just made visible is kept so the star-sign text
                        // can be updated on each scroll.
                        tv_constellation = v.findViewById(R.id.tv_private);
                    }
                })
                .setTimeSelectChangeListener(date -> {
                    //刷新星座
                    tv_constellation.setText(ConstellationUtils.getConstellation(TimeUtil.getMonth(date.getTime()), TimeUtil.getDay(date.getTime())));
                })
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeRxbus();
    }

    /**
     * Rebuilds every profile field from UserSpHelper, and reload events call it again so the
     * screen picks up newly saved values.
     */
    private void initUserInfo() {
        viewModel.avatarUrl.setValue(UserSpHelper.getPicture());
        viewModel.nickname.setValue(UserSpHelper.getNickName());
        viewModel.knowCode.setValue(UserSpHelper.getUserCode() + "");
        viewModel.residentCity.setValue(UserSpHelper.getResidentCity());
        KLog.e("result=" + UserSpHelper.getResidentCity());
        // A stored sex value of 1 shows "男", and every other value, including unset ones, shows
        // "女".
        if (UserSpHelper.getSex() == 1) {//性别
            viewModel.sex.setValue("男");
        } else {
            viewModel.sex.setValue("女");
        }

        // Each step of the login-info chain is null-checked, and "保密" is shown when the birthday
        // is absent.
        if (UserSpHelper.getLoginInfo() != null && UserSpHelper.getLoginInfo().getUserBaseInfoDTO() != null && UserSpHelper.getLoginInfo().getUserBaseInfoDTO().getBirthday() != null) {
            viewModel.birthday.setValue(UserSpHelper.getLoginInfo().getUserBaseInfoDTO().getBirthday());//生日
        } else {
            viewModel.birthday.setValue("保密");
        }

        viewModel.homeTown.setValue(!TextUtils.isEmpty(UserSpHelper.getCity()) ? UserSpHelper.getCity() : "待完善");//所在城市
        viewModel.school.setValue(!TextUtils.isEmpty(UserSpHelper.getSchool()) ? UserSpHelper.getSchool() : "待完善");//校园
        viewModel.aboutMe.setValue(UserSpHelper.getAboutMe());//关于我
        // The has-value flags are derived from the same stored strings as the displayed text, so
        // the placeholder "待完善" never counts as a value.
        viewModel.isHasHomeTown.setValue(!TextUtils.isEmpty(UserSpHelper.getCity()));
        viewModel.isHasSchool.setValue(!TextUtils.isEmpty(UserSpHelper.getSchool()));
        viewModel.isHasHotForLife.setValue(!TextUtils.isEmpty(UserSpHelper.getAboutMe()));

        //行业专长
        StringBuilder tex = new StringBuilder();
        ArrayList<Integer> tag_ids = new ArrayList<>();
        ArrayList<String> tags = new ArrayList<>();
        List<UserRealm> realms = UserSpHelper.getUserRealmList();
        if (realms != null && !realms.isEmpty()) {
            for (int i = 0; i < realms.size(); i++) {
                UserRealm realm = realms.get(i);
                // An entry whose label id is -1 returns from the whole method at once. The labels,
                // industry ids and industry text then stay as they were, and the realms before it
                // in the list are not applied either.
                if(realm.getLabelDictionaryId()==-1){
                    return;
                }
                tex.append(realm.getName());
                tag_ids.add(realm.getLabelDictionaryId());
                // Adds the separator between names but not after the last one, so names A and B
                // give "A / B".
                if (i != realms.size() - 1) {
                    tex.append(" / ");
                }
                tags.add(realm.getName());
            }
            executeTags(tags);
            viewModel.setIndustry(tag_ids);
            viewModel.industry.setValue(!TextUtils.isEmpty(tex.toString()) ? tex.toString() : "待完善");
            viewModel.isHasIndustry.setValue(!TextUtils.isEmpty(tex.toString()));
        } else {
            viewModel.isHasIndustry.setValue(false);
        }
    }

    /**
     * An empty list clears all label views instead of being passed to setLabels.
     */
    private void executeTags(ArrayList<String> tags) {
        if (tags.isEmpty()) {
            binding.focusLabelsView.removeAllViews();
        } else {
            binding.focusLabelsView.setLabels(tags);
        }
    }

    private void initTopBar() {
        StatusBar.fitSystemBar(this);
        binding.topBar.setTitle("个人信息");
        // The status bar height is passed in so the transparent top bar lays out below the status
        // bar that fitSystemBar leaves uncovered.
        binding.topBar.setStatusHeight(ScreenUtils.getStatusBarHeight(AppGlobals.getContext()));
        binding.topBar.setLeftClickListener((listener -> finish()));
        binding.topBar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_edit_user_info;
    }

    @Override
    public int initVariableId() {
        // The layout's binding variable that this activity's view model is attached to.
        return BR.editVM;
    }
}
