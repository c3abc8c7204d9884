package com.evrelin.lib_common.network.service;

/**
 * The general API interface that ApiUtils.getApiService() creates. No caller uses any endpoint of
 * it, so it declares none.
 */
public interface ApiUrl {
}
