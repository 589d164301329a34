package com.bridetor.admost;

/**
 * Readable text for AdMost failure codes in the log.
 */
public class AdMostErrorCodes {
    public static String getMessage(int code) {
        return "AdMost error " + code;
    }
}
