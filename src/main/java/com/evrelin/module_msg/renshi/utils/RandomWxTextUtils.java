/*
 * Returns a random tip from list; a fresh Random's nextInt(3) picks index 0, 1 or 2 on each call.
 */
package com.evrelin.module_msg.renshi.utils;

import java.util.Random;

public class RandomWxTextUtils {
    public static final String[] list = {
            "87%的用户加微信后不会再聊天了~",
            "难道我不好吗？",
            "「认识」也想帮你把朋友留在这里~",
            "温馨提示：老头子才用微信呢！"
    };

    public static String getWxTipsText(){
        int index = new Random().nextInt(3);
        return list[index];
    }
}
