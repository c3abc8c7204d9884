/*
 * Keeps the signed-in user's data as one JSON string, stored through SPUtils under the key
 * "login_info", and offers static getters and updaters for single fields of it. Most accessors
 * first call getLoginInfo to parse a fresh LoginInfo. Getters then read the top-level object or
 * one of its nested objects (user base, user base info, activity user, resident-city index) and
 * return a default when a level is missing. Updaters change one field on that copy and call
 * saveLoginInfo, which serializes the whole object and overwrites the stored string. The industry
 * value is kept apart from the login JSON, in MMKV.
 */
package com.evrelin.lib_common.utils;

import android.text.TextUtils;

import com.evrelin.lib_common.bean.user.ResidentCityIndexBean;
import com.evrelin.lib_common.bean.user.UserRealm;
import com.evrelin.lib_common.network.entity.login.LoginInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.mmkv.MMKVUHelper;
import me.goldze.mvvmhabit.utils.SPUtils;

public class UserSpHelper {

    /**
     * 更新年龄
     *
     * @param age 年龄
     */
    public static boolean updateAge(int age) {
        // Each update works on a freshly parsed copy of the stored JSON. The change persists only
        // because saveLoginInfo below rewrites the whole string; setting the field without that
        // call would be lost.
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        // Age lives in the nested base-info object. When that object is absent the method returns
        // false and writes nothing, so the stored JSON stays unchanged.
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setAge(age);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * Stores the birthday string exactly as given, with no format check. It returns false, and
     * saves nothing, when there is no stored login or no base-info object.
     */
    public static boolean updateBirthday(String birthday) {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setBirthday(birthday);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * Uses the same read-change-save steps as the boolean updaters but returns nothing. A caller
     * therefore cannot tell whether the value was saved when the login or base-info object was
     * missing.
     */
    public static void updateBirthdaySecret(int value) {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return;
        }
        loginInfo.getUserBaseInfoDTO().setBirthSecret(value);
        saveLoginInfo(loginInfo);
    }

    /**
     * Reads back the value written by updateBirthdaySecret. It returns 0 both when nothing is
     * stored and when the stored value is 0, so callers cannot tell those two cases apart.
     */
    public static int getBirthdaySecret() {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return 0;
        }
        return loginInfo.getUserBaseInfoDTO().getBirthSecret();
    }

    /**
     * 更新市编码
     *
     * @param cityCode 市编码
     */
    public static boolean updateCityCode(int cityCode) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        // City code and city name are separate fields with separate updaters. Changing one leaves
        // the other as it was, so a city change needs both updateCityCode and updateCity.
        loginInfo.getUserBaseInfoDTO().setCityCode(cityCode);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新市
     *
     * @param city 市
     */
    public static boolean updateCity(String city) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setCity(city);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新省份编码
     *
     * @param provinceCode 省份编码
     */
    public static boolean updateProvinceCode(int provinceCode) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        // Province code and name are saved by separate calls, like the city pair. Each call parses
        // and rewrites the whole stored JSON once.
        loginInfo.getUserBaseInfoDTO().setProvinceCode(provinceCode);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新省
     *
     * @param province 省
     */
    public static boolean updateProvince(String province) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setProvince(province);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 获取是否实名认证标识
     *
     * @return 是否实名认证标识
     */
    public static int getAuth() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        // Real-name status sits on the top-level object, not on a nested object, so only the
        // stored login itself is null-checked. The int returned is the one updateAuth writes.
        return loginInfo.getRealNameStatus();
    }

    /**
     * 获取账号注销状态
     *
     * @return 注销状态
     */
    public static int getCancellationStatus() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        // Cancellation status is read from the user-base object, which is a different nested
        // object from the one holding age, city and profile text.
        if (loginInfo.getUserBaseDTO() == null) {
            return 0;
        }
        return loginInfo.getUserBaseDTO().getCancellationStatus();
    }

    /**
     * 更新注销状态
     *
     * @param status 状态
     */
    public static boolean updateCancellationStatus(int status) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseDTO().setCancellationStatus(status);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 获取用户code
     *
     * @return userCode
     */
    public static int getUserCode() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return 0;
        }
        return loginInfo.getUserBaseDTO().getUserCode();
    }

    /**
     * 获取性别
     *
     * @return sex
     */
    public static int getSex() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return 0;
        }
        return loginInfo.getUserBaseInfoDTO().getSex();
    }

    public static int getAge() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return 0;
        }
        return loginInfo.getUserBaseInfoDTO().getAge();
    }

    /**
     * 获取活动用户code
     *
     * @return actUserCode
     */
    public static int getActUserCode() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        // The activity user code comes from a third nested object. Each nested object is checked
        // separately, so a missing one affects only the getters that read from it.
        if (loginInfo.getActivitiesUserDTO() == null) {
            return 0;
        }
        return loginInfo.getActivitiesUserDTO().getActUserCode();
    }

    /**
     * 更新是否实名认证标识
     *
     * @param real 是否实名认证
     */
    public static boolean updateAuth(boolean real) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        // True is stored as 1 and false as 0. These are the values getAuth later returns.
        if (real) {
            loginInfo.setRealNameStatus(1);
        } else {
            loginInfo.setRealNameStatus(0);
        }
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新昵称
     *
     * @param nickName 昵称
     */
    public static boolean updateNickName(String nickName) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return false;
        }
        // The nickname belongs to the user-base object, and getNickName reads it back from there,
        // not from base info.
        loginInfo.getUserBaseDTO().setNickname(nickName);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新学校
     *
     * @param school 学校
     */
    public static boolean updateSchool(String school) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setSchool(school);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新 经历背景
     *
     * @param background 经历背景
     */
    public static boolean updateBackground(String background) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        // The text goes into the experienceBackground field, which getExperienceBackground reads.
        loginInfo.getUserBaseInfoDTO().setExperienceBackground(background);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新 关于生活
     *
     * @param hotLife 关于生活
     */
    public static boolean updateHotLife(String hotLife) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        // The text goes into the enthusiasmForLife field, which getEnthusiasmForLife reads.
        loginInfo.getUserBaseInfoDTO().setEnthusiasmForLife(hotLife);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新 关于我
     *
     * @param aboutMe 关于我
     */
    public static boolean updateAboutMe(String aboutMe) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setAboutMe(aboutMe);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新 家乡
     *
     * @param homeTown 家乡
     */
    public static boolean updateHomeTown(String homeTown) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setProvince(homeTown);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新 生日年龄
     *
     * @param birthdayAge 生日年龄
     */
    public static boolean updateBirthdayAge(String birthdayAge) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseInfoDTO().setBirthday(birthdayAge);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新头像
     *
     * @param picture 头像
     */
    public static boolean updatePicture(String picture) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return false;
        }
        // The avatar and its original-size URL are two separate fields. updatePicture and
        // updateBigPicture each write only one of them.
        loginInfo.getUserBaseDTO().setPicture(picture);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 更新头像原图
     *
     * @param bigUrl 头像原图
     */
    public static boolean updateBigPicture(String bigUrl) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseDTO().setPictureBigUrl(bigUrl);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 获取手机号码
     *
     * @return mobile
     */
    public static String getMobile() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return "";
        }
        // The empty-string default applies only when the login or user-base object is missing.
        // Otherwise the stored value is returned without any further check.
        return loginInfo.getUserBaseDTO().getMobile();
    }

    /**
     * 获取 市
     *
     * @return city
     */
    public static String getCity() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseInfoDTO().getCity();
    }

    /**
     * 获取 学校
     *
     * @return school
     */
    public static String getSchool() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseInfoDTO().getSchool();
    }

    /**
     * 获取常住城市
     *
     * @return residentCity
     */
    public static String getResidentCity() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        // The resident city is a separate base-info field from the city that updateCity sets. The
        // two are read and written independently.
        return loginInfo.getUserBaseInfoDTO().getResidentCity();
    }

    /**
     * 获取常住城市 code
     *
     * @return residentCityCode
     */
    public static int getResidentCityCode() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 100100;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return 100100;
        }
        // The code is stored as a string and parsed here. For example, a stored "2" gives 2, while
        // null or "" gives 100100, the same fallback used when no login is stored. A non-numeric
        // string makes Integer.parseInt throw NumberFormatException, which is not caught here.
        return TextUtils.isEmpty(loginInfo.getUserBaseInfoDTO().getResidentCityCode()) ? 100100 : Integer.parseInt(loginInfo.getUserBaseInfoDTO().getResidentCityCode());
    }

    /**
     * 获取展示城市Index
     *
     * @return showIndex
     */
    public static int getResidentCityShowIndex() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        // The show index lives in a bean on the top-level object rather than in base info. The
        // method returns 0 when that bean is missing.
        if (loginInfo.getResidentCityIndex() == null) {
            return 0;
        }
        return loginInfo.getResidentCityIndex().getShowIndex();
    }

    /**
     * 更新城市展示Index
     */
    public static void updateResidentCityShowIndex(int showIndex) {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        // Only an existing bean is changed. If none is stored the call is silently ignored, so
        // updateResidentCityIndexBean must have stored a bean first.
        if (loginInfo.getResidentCityIndex() == null) {
            return;
        }
        loginInfo.getResidentCityIndex().setShowIndex(showIndex);
        saveLoginInfo(loginInfo);
    }

    /**
     * 获取城市展示列表Index
     *
     * @return bean
     */
    public static ResidentCityIndexBean getResidentCityIndexBean() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return null;
        }
        // A missing login and a missing bean both give null, so callers must null-check the
        // result.
        if (loginInfo.getResidentCityIndex() == null) {
            return null;
        }
        return loginInfo.getResidentCityIndex();
    }

    /**
     * 更新城市展示列表Index
     *
     * @param bean bean
     */
    public static void updateResidentCityIndexBean(ResidentCityIndexBean bean) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        // The bean is stored exactly as passed, including null. A null bean makes later
        // updateResidentCityShowIndex calls do nothing until a bean is stored again.
        loginInfo.setResidentCityIndex(bean);
        saveLoginInfo(loginInfo);
    }

    /**
     * 更新 常住城市
     */
    public static void updateResidentCity(String city) {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return;
        }
        loginInfo.getUserBaseInfoDTO().setResidentCity(city);
        saveLoginInfo(loginInfo);
    }

    /**
     * 更新 常住城市 编码
     */
    public static void updateResidentCityCode(String cityCode) {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return;
        }
        // The code is kept as a string. getResidentCityCode parses it, so a value that is not a
        // decimal int will make that getter throw.
        loginInfo.getUserBaseInfoDTO().setResidentCityCode(cityCode);
        saveLoginInfo(loginInfo);
    }

    /**
     * 更新 电话号码
     *
     * @param mobile mobile
     */
    public static boolean updateMobile(String mobile) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return false;
        }
        loginInfo.getUserBaseDTO().setMobile(mobile);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 保存 从事的行业
     *
     * @param industry 行业信息
     * @return 是否保存成功
     */
    public static boolean updateIndustry(String industry) {
        // Industry is saved in MMKV under its own key, outside the login JSON, and saveLoginInfo
        // never writes to that key. The boolean returned is the result of the MMKV put call.
        return MMKVUHelper.getInstance().put("industryStr", industry);
    }

    /**
     * 获取 用户从事的行业
     *
     * @return 从事行业
     */
    public static String getIndustry() {
        // Reads the value saved by updateIndustry from MMKV, not from the login JSON.
        return MMKVUHelper.getInstance().getString("industryStr");
    }

    /**
     * 获取用户昵称
     *
     * @return nickname
     */
    public static String getNickName() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseDTO().getNickname();
    }

    /**
     * 获取用户个性签名
     *
     * @return signature
     */
    public static String getSignature() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseInfoDTO().getSignature();
    }

    /**
     * 更新 个性签名
     *
     * @param signature signature
     */
    public static boolean updateSignature(String signature) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return false;
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return false;
        }
        // The signature goes into base info, and getSignature reads it from there.
        loginInfo.getUserBaseInfoDTO().setSignature(signature);
        saveLoginInfo(loginInfo);
        return true;
    }

    /**
     * 获取 关于我
     *
     * @return aboutMe aboutMe
     */
    public static String getAboutMe() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseInfoDTO().getAboutMe();
    }

    /**
     * 获取头像
     *
     * @return 头像
     */
    public static String getPicture() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseDTO().getPicture();
    }

    /**
     * 获取头像 原图
     *
     * @return 头像 原图
     */
    public static String getBigPicture() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseDTO().getPictureBigUrl();
    }


    /**
     * 获取 承担领域
     *
     * @return 承接领域集合
     */
    public static List<UserRealm> getUserRealmList() {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            // Without a stored login, a new empty list is returned. With a stored login, that
            // login's list is returned as it is, without a null check.
            return new ArrayList<>();
        }
        return loginInfo.getUserRealmList();
    }

    /**
     * 更新 承担领域
     *
     * @param list 承接领域集合
     */
    public static void updateUserRealmList(List<UserRealm> list) {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        // The given list replaces the stored one as a whole, and null is not rejected.
        loginInfo.setUserRealmList(list);
        saveLoginInfo(loginInfo);
    }

    /**
     * 获取 经历背景
     *
     * @return background
     */
    public static String getExperienceBackground() {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseInfoDTO().getExperienceBackground();
    }

    /**
     * 获取 关于生活
     *
     * @return enthusiasmForLife
     */
    public static String getEnthusiasmForLife() {

        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseInfoDTO() == null) {
            return "";
        }
        return loginInfo.getUserBaseInfoDTO().getEnthusiasmForLife();
    }

    /**
     * 获取 用户id
     *
     * @return userId
     */
    public static int getUserId() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return 0;
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return 0;
        }
        // The user id is read from the user-base object. It returns 0 when either the login or
        // that object is missing.
        return loginInfo.getUserBaseDTO().getUserId();
    }

    /**
     * 获取 IM平台的token
     *
     * @return im token
     */
    public static String getImToken() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        if (loginInfo.getUserBaseDTO() == null) {
            return "";
        }
        // The IM token is read from the user-base object, unlike the login token, which getToken
        // reads from the top level.
        return loginInfo.getUserBaseDTO().getImToken();
    }

    /**
     * The token sits on the top-level object, so only a missing login is checked before it is
     * returned.
     */
    public static String getToken() {
        LoginInfo loginInfo = getLoginInfo();
        if (loginInfo == null) {
            return "";
        }
        return loginInfo.getToken();
    }

    /**
     * Each call reads the string under "login_info" and parses it into a new LoginInfo. Edits to
     * the returned object stay in memory unless it is passed to saveLoginInfo.
     */
    public static LoginInfo getLoginInfo() {
        return FastJsonUtils.jsonToObject(SPUtils.getInstance().getString("login_info"), LoginInfo.class);
    }

    /**
     * Serializes the whole object and overwrites the "login_info" entry. There is no field-level
     * merge, so the last object saved replaces every field.
     */
    public static void saveLoginInfo(LoginInfo loginInfo) {
        putLoginInfo(FastJsonUtils.objectToJson(loginInfo));
    }

    /**
     * This is private so the "login_info" key is written only through saveLoginInfo.
     */
    private static void putLoginInfo(String info) {
        SPUtils.getInstance().put("login_info", info);
    }
}
