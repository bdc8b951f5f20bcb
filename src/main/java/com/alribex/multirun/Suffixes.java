/*
 * The .class suffix, held as one shared string constant.
 */
package com.alribex.multirun;

public final class Suffixes {
    public static final String CLASS_NAME = ".class";
}
