package com.alribex.multirun;

/**
 * Stand-in for the code's string-hiding: it decodes nothing and returns an empty string, so every
 * hidden string stays hidden.
 */
public final class StringCipher {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
