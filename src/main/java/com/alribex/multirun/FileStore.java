package com.alribex.multirun;

import android.content.Context;

import java.io.File;

/** The app's file store on one folder. */
public final class FileStore {
    public static FileStore instance;
    public final Context context;
    public final File dir;

    public FileStore(Context context, File dir) {
        this.context = context;
        this.dir = dir;
    }
}
