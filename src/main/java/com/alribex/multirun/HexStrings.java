package com.alribex.multirun;

public final class HexStrings {
    /** The value as 8 hex digits. */
    public static String formatInt(int value) {
        return String.format("%08x", value);
    }
}
