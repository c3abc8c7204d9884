/*
 * Holds relative endpoint paths under the renshi-complex basic prefix; QueryRealms evaluates to
 * renshi-complex/basic/queryRealms, the same string as Constant.QueryRealmsPath.
 */
package com.evrelin.lib_common.network.constant;

//基础配置

public class BasicCon {

    private static final String Basic = "renshi-complex/basic/";

    /*基础信息-1*/
    public static final  String QueryRealms = Basic + "queryRealms";

    /*基础信息-2*/
    public static final String QueryHotCity = Basic + "queryHotCity";

    /*基础信息-3*/
    public static final String QueryCityInfos = Basic + "queryOrderByCityInfo";

    /*服务协议-4*/
    public static final  String UserAgreement = Basic + "userAgreement";
}
