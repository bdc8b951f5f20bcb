package com.alribex.multirun;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;

/**
 * @noinspection unchecked, rawtypes
 */
public final class Reflector<T> {
    public T target;

    public Reflector(int kind) {
        switch (kind) {
            case 5:
                this.target = (T) new ArrayList<>(20);
                return;
            default:
                this.target = (T) new HashMap<>();
        }
    }

    public Reflector(final Context context, int kind) {
        switch (kind) {
            case 10:
                if (FileStore.instance == null) {
                    File filesDir = context.getFilesDir();
                    FileStore.instance = new FileStore(context, filesDir);
                }
                if (FileStore.instance == null) {
                    throw new IllegalStateException(StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                this.target = (T) FileStore.instance;
                return;
            default: {
                HandlerThread thread = new HandlerThread(StringCipher.decode(new byte[]{}, new byte[]{}));
                this.target = (T) new IdentityHashMap<>();
                new BackgroundTask(2, this);
                Startup.init();
                thread.start();
                new Handler(thread.getLooper());
                thread.quitSafely();
            }
        }
    }

    public Reflector(T target) {
        this.target = target;
    }

    public Reflector() {
    }

    public static Reflector<Method> ofMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
        if (clazz != null) {
            try {
                return new Reflector<>(clazz, name, parameterTypes);
            } catch (Throwable e) {
                // method not found
            }
        }
        return null;
    }

    public static Reflector<Constructor> ofConstructor(Class<?> clazz, Class<?>... parameterTypes) {
        if (clazz != null) {
            try {
                return new Reflector<Constructor>(clazz, parameterTypes);
            } catch (Throwable e) {
                // constructor not found
            }
        }
        return null;
    }

    public Reflector(Class<?> clazz, Class<?>... parameterTypes) throws
            NoSuchMethodException {
        target = (T) clazz.getDeclaredConstructor(parameterTypes);
        ((Constructor) target).setAccessible(true);
    }

    public Reflector(Class<?> clazz, String name, Class<?>... parameterTypes) throws
            NoSuchMethodException {
        try {
            target = (T) clazz.getDeclaredMethod(name, parameterTypes);
            ((Method) target).setAccessible(true);
        } catch (Throwable t) {
            if (parameterTypes.length == 0) {
                // retry if no parameter
                for (Method m : clazz.getDeclaredMethods()) {
                    if (m.getName().equals(name)) {
                        target = (T) m;
                        m.setAccessible(true);
                    }
                }
            }
            if (target == null) {
                throw t;
            }
        }
    }

    public Object invokeQuietly(Object thiz, Object... args) {
        try {
            return ((Method) target).invoke(thiz, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() != null) {
                e.getCause().printStackTrace();
            } else {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public Object invoke(Object thiz, Object... args) throws Exception {
        try {
            return ((Method) target).invoke(thiz, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
    }

    public Object newInstance(Object... args) {
        try {
            return ((Constructor) target).newInstance(args);
        } catch (Exception e) {
            return null;
        }
    }

    public int indexOf(Constant constant) {
        SectionItem inst = null;
        DexModel model = (DexModel) target;
        if (constant instanceof StringConstant) {
            IdSection<StringConstant> stringIds = model.stringIds;
            stringIds.ensurePrepared();
            inst = stringIds.items.get(constant);
            if (inst == null) {
                DebugLog.warn(StringCipher.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
        } else if (constant instanceof TypeConstant) {
            IdSection<String> typeIds = model.typeIds;
            typeIds.ensurePrepared();
            inst = typeIds.items.get(((TypeConstant) constant).type);
            if (inst == null) {
                DebugLog.warnObject(StringCipher.decode(new byte[]{}, new byte[]{}), constant);
                return 0;
            }
        } else if (constant instanceof MethodConstant) {
            MethodIdSection methodIds = model.methodIds;
            methodIds.ensurePrepared();
            inst = methodIds.items.get(constant);
            if (inst == null) {
                DebugLog.warn(StringCipher.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
        } else if (constant instanceof FieldConstant) {
            FieldIdSection fieldIds = model.fieldIds;
            fieldIds.ensurePrepared();
            inst = fieldIds.items.get(constant);
            if (inst == null) {
                DebugLog.warn(StringCipher.decode(new byte[]{}, new byte[]{}));
                return 0;
            }
        }
        if (inst == null) {
            return -1;
        }
        return inst.getIndex();
    }

    public String getClassName(Class<?> clazz) {
        HashMap<Class<?>, String> hashMap = (HashMap<Class<?>, String>) target;
        String s = hashMap.get(clazz);
        if (s == null) { // no registered name
            s = clazz.getName().replace(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}))
                    .replace(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{})) + Suffixes.CLASS_NAME;
        }
        return s;
    }

}
