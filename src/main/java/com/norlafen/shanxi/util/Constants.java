/*
 * Shared string constants for AES cipher setup, text encoding and a two-character message
 * separator.
 */
package com.norlafen.shanxi.util;

public class Constants {

    //解析AES加密常量
    public static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

    public static final String KEY_ALGORITHM = "AES";

    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String MESSAGE_SPLIT = "@@";
}
