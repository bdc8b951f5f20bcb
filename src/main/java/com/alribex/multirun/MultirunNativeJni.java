package com.alribex.multirun;

public class MultirunNativeJni {

    public static native void classesInit0(int id);

    // Preloading of shared library multirunv
    static {
        System.loadLibrary("multirunv");
    }
}
