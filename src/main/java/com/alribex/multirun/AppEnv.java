package com.alribex.multirun;

public final class AppEnv {
    /** The app's package name, the end of {@link ComponentRecord#KEY}. */
    public static String keySuffix() {
        String name = AppEnv.class.getName();
        return name.substring(0, name.lastIndexOf('.'));
    }
}
