package com.evrelin.lib_common.network.constant;

//轮播图

public class BannerCon {

    /*轮播图-1*/
    public static final String GetBannerList="renshi-complex/banner/index/list";
}
