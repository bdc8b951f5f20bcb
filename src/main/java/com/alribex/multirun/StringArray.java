package com.alribex.multirun;

import java.util.ArrayList;
import java.util.List;

/**
 * @noinspection unchecked
 */
public final class StringArray {
    public final String[] items;

    static {
        MultirunNativeJni.classesInit0(21);
    }

    public StringArray(String[] items) {
        this.items = items;
    }

    public StringArray(Reflector<ArrayList> reflector) {
        items = ((ArrayList<Object>) reflector.target).toArray(new String[reflector.target.size()]);
    }

    public static native StringArray of(List<String> list);

    public final native String toString();

    native public final boolean equals(Object obj);

    native public final int hashCode();

}
