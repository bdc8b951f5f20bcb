package com.alribex.multirun;

import java.io.File;
import java.lang.reflect.Method;

public abstract class FileAccessor {
    public static final Reflector<Method> fileMethod;

    static {
        StringCipher.decode(new byte[]{}, new byte[]{});
        String className = StringCipher.decode(new byte[]{}, new byte[]{});
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (Exception e) {
            // class not available; the lookup below gets null
        }
        fileMethod = Reflector.ofMethod(clazz,
                StringCipher.decode(new byte[]{}, new byte[]{}), File.class);
    }
}
