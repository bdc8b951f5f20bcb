package com.alribex.multirun;

/** The two parts of the dex magic. */
public final class MagicParts {
    public static final String PREFIX = "dex\n";
    public static final String VERSION = "035\0";
}
