package com.application.file.manager.AppGallery;

/**
 * First-letter groups of the alphabetical photo grouping; a letter in none of them goes to V - Z.
 */
public class FTMethod {

    public static String aMethod() {
        return "ABCDE";
    }

    public static String fMethod() {
        return "FGHIJ";
    }

    public static String kMethod() {
        return "KLMNOP";
    }

    public static String qMethod() {
        return "QRSTU";
    }
}
