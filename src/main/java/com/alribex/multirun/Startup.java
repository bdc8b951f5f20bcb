package com.alribex.multirun;

/** The one-time start of the native part: libmultirunv binds the natives of these classes as they initialise. */
public final class Startup {
    public static void init() {
        try {
            Class.forName(StringArray.class.getName());
            Class.forName(ComponentRecord.class.getName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
