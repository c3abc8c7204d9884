/*
 * Converts a numeric user id to a short code and back. It writes the id as base-32 digits over a
 * shuffled alphabet, then swaps the first and last characters. generateInviteCode and
 * decodeInviteCode wrap toSerialCode and codeToId with the same swap. Because the swap is its own
 * inverse, decoding a generated code returns the id.
 */
package com.evrelin.lib_common.utils;

import java.util.Arrays;
import java.util.List;

/**
 * 邀请码生成工具
 * 1.邀请码长度
 * 2.字典序列
 * 3.排除字符
 * 4.将用户id转邀请码
 * 5.将邀请码转用户id
 */
public class InviteCodeGenerateUtil {
    // 转换后的码的长度
    private static final int CODE_LENGTH = 6;

    // 进制码组，打乱排序用来干扰
    private static final char[] ALPHABET = {'3', '8', 'X', 'Q', '5', 'E', 'P', 'L', 'I', '4', 'S', '9', 'J', '2', 'R', 'Y', 'U', 'F', '7', 'D', 'H', 'B', 'A', 'G', 'K', 'N', 'V', 'C', 'T', 'M', 'W', 'Z'};
    // 排除易混淆的字符组
    private static final Character[] EXCLUDED_CHARS = {'O'};
    // 排除字符List
    private static final List<Character> EXCLUDED_LIST = Arrays.asList(EXCLUDED_CHARS);
    // 字典序列的长度,实现进制转换时需要
    private static final int binLen = ALPHABET.length;

    // 数字转邀请码
    public static String toSerialCode(long id) {
        Long.valueOf(System.currentTimeMillis());
        // 32 slots are enough, since a positive long needs at most 13 base-32 digits.
        char[] buf = new char[32];
        int charPos = 32;

        // Digits are filled from the right, least significant first. For id 33: 33 % 32 = 1 gives
        // '8', id becomes 1, the loop ends, and the final step adds '8', giving "88".
        while ((id / binLen) > 0) {
            int ind = (int) (id % binLen);
            buf[--charPos] = ALPHABET[ind];
            id /= binLen;
        }
        // The last digit is written outside the loop so that id 0 still yields one character, '3'.
        buf[--charPos] = ALPHABET[(int) (id % binLen)];

        String str = new String(buf, charPos, (32 - charPos));
        return str;
    }

    // 邀请码转数字
    public static long codeToId(String code) {
        // Reads each character as the base-32 digit given by its position in ALPHABET, most
        // significant first: "88" gives 1 * 32 + 1 = 33. A character not in ALPHABET counts as
        // digit 0.
        char[] chs = code.toCharArray();
        long res = 0l;
        for(int i = 0; i < chs.length; i++) {
            int ind = 0;
            for(int j = 0; j < binLen; j ++) {
                if(chs[i] == ALPHABET[j]) {
                    ind = j;
                    break;
                }
            }
            if(i > 0) {
                res = res * binLen + ind;
            }else {
                res = ind;
            }
        }
        return res;
    }

    // 加密码
    public static String generateInviteCode(Integer userId){
        // 10进制转自定义32进制
        String userCode = toSerialCode(userId);

        char[] userCodeArr = userCode.toCharArray();
        StringBuilder sb = new StringBuilder();
        // 首尾交换
        userCodeArr = reverFirstLast(userCodeArr);
        for(int i=0; i<userCodeArr.length; i++){
            sb.append(userCodeArr[i]);
        }
        return sb.toString();
    }

    // 解密码
    public static long decodeInviteCode(String inviteCode){
        char[] charArr = inviteCode.toCharArray();

        StringBuilder sb = new StringBuilder();
        // Swapping again undoes the swap made when the code was generated, and the restored digits
        // then go through codeToId.
        charArr = reverFirstLast(charArr);
        for(int i=0; i<charArr.length; i++){
            sb.append(charArr[i]);
        }
        long userId = codeToId(sb.toString());

        return userId;
    }


    /**
     * Swaps in place and returns the same array. A one-character array is unchanged, and an empty
     * one throws.
     */
    public static char[] reverFirstLast(char[] charArr){
        char first = charArr[0];
        char last = charArr[charArr.length-1];
        charArr[0] = last;
        charArr[charArr.length-1] = first;

        return charArr;
    }

    public static void main(String[] args) {
        System.out.println(generateInviteCode(1234623));

        System.out.println(generateInviteCode(1234623));
    }
}
