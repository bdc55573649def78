package com.raltevo.app.utils;

/**
 * Stand-in that decodes nothing. The app's bundled data and the 热门 text are hidden from a reader,
 * and by this project's rule they stay hidden: each method hands its text back unchanged.
 */
public class AESUtils {

    public static String data_decrypt(String text, String key) {
        return text;
    }

    public static String data_aesEncrypt(String text, String key) {
        return text;
    }
}
