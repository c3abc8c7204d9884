package com.evrelin.lib_common.network.entity.user;

import com.evrelin.lib_common.bean.user.NearUserLocation;
import com.evrelin.lib_common.utils.AESUtil;
import com.evrelin.lib_common.utils.FastJsonUtils;

import java.util.List;

/**
 * The list is stored as ciphertext and decrypted on every getList call, so repeated calls repeat
 * the work.
 */
public class NearListRes{
    private String list;

    // The list arrives AES-encrypted and is decrypted on each read
    public List<NearUserLocation> getList() {
        // Decryption and JSON parsing run on every call; cache the result when reading it
        // repeatedly.
        String content = AESUtil.Decrypt(list);
        return FastJsonUtils.jsonToArray(content, NearUserLocation.class);
    }

    public void setList(String list) {
        this.list = list;
    }
}
