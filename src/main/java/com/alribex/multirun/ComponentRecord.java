package com.alribex.multirun;

import android.content.ComponentName;
import android.os.PersistableBundle;

public final class ComponentRecord {
    public int userId;
    public int mode;
    public String packageName;
    public String processName;
    public transient ComponentName component;
    public static final String KEY;

    static {
        MultirunNativeJni.classesInit0(31);
        KEY = StringCipher.decode(new byte[]{}, new byte[]{}).concat(AppEnv.keySuffix());
    }

    public ComponentRecord(PersistableBundle extras) {
        if (extras != null) {
            try {
                String extra = extras.getString(KEY);
                if (extra != null && extra.startsWith(KEY
                        + StringCipher.decode(new byte[]{}, new byte[]{}))) {
                    String[] split = extra.split(StringCipher.decode(new byte[]{}, new byte[]{}));
                    packageName = KEY.equals(split[1]) ? null : split[1];
                    userId = Integer.parseInt(split[2]);
                    processName = split[3];
                    mode = Integer.parseInt(split[4]);
                    component = ComponentName.unflattenFromString(split[5]);
                }
            } catch (Exception e) {
                processName = null;
            }
        }
    }

    public ComponentRecord(int userId, int mode, String packageName, String processName) {
        this.packageName = packageName;
        this.userId = userId;
        this.processName = processName;
        this.mode = mode;
    }

    native public final boolean equals(Object obj);

    native public final int hashCode();
}
