/*
 * Calls the library under Robolectric as an app would and prints each result instead of asserting
 * it. It starts from the application context, compares two equal component records, builds a
 * string array and asks for a class name. Then it fills a dex model with two strings and writes
 * its header, with notes, to memory.
 */
package com.alribex.multirun;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/** Calls the library as an app would and prints what comes back: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // ReflectorTest expects number 0 with a context to give an IdentityHashMap target.
        System.out.println("started: " + new Reflector<>(context, 0).target.getClass().getName());
        System.out.println("file store: " + ((FileStore) new Reflector<>(context, 10).target).dir);
        ComponentRecord record = new ComponentRecord(0, 1, "com.example.app", "com.example.app:remote");
        System.out.println("record equals its twin: " + record.equals(new ComponentRecord(0, 1,
                "com.example.app", "com.example.app:remote")) + ", hash " + record.hashCode());
        System.out.println("string array " + StringArray.of(Arrays.asList("alpha", "beta")));
        System.out.println("class name: " + new Reflector<>(0).getClassName(Example.class));

        DexModel model = new DexModel();
        model.stringIds.items.put(new StringConstant("b"), new IdItem(ItemKind.STRING_ID));
        model.stringIds.items.put(new StringConstant("a"), new IdItem(ItemKind.STRING_ID));
        // Strings are numbered in key order, so b gets index 1 although it was added first.
        System.out.println("index of \"b\": " + new Reflector<>(model).indexOf(new StringConstant("b")));
        StringBuilder notes = new StringBuilder();
        new SnapshotWriter().write(model, new ByteOutput(new ByteArrayOutputStream(), notes));
        // Two string ids take 8 bytes after the 0x70-byte header, and the map then has three
        // 12-byte entries plus a 4-byte count, so the size printed is 112 + 8 + 40 = 160.
        System.out.println("dex header of " + model.getFileSize() + " bytes:\n" + notes);
    }
}
