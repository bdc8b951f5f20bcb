/*
 * Checks ComponentRecord equality, hashing and restoring from a PersistableBundle, and how
 * StringArray is built, compared, hashed and printed. It runs under Robolectric so that Android
 * types such as ComponentName and PersistableBundle work in a plain JVM test.
 */
package com.alribex.multirun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.os.PersistableBundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NativeTypesTest {
    /**
     * All zeros and nulls: the record expected whenever restoring finds nothing it can use.
     */
    private static final ComponentRecord EMPTY = new ComponentRecord(0, 0, null, null);

    @Test
    public void recordsCompareUserModePackageAndProcess() {
        // The twin differs only in its component, so equality and hashCode must ignore that field.
        ComponentRecord record = new ComponentRecord(10, 1, "com.example", "com.example:remote");
        ComponentRecord twin = new ComponentRecord(10, 1, "com.example", "com.example:remote");
        twin.component = new ComponentName("com.example", "com.example.Main");
        assertEquals(record, twin);
        assertEquals(record.hashCode(), twin.hashCode());
        // Null package and process names must compare equal on both sides without throwing.
        assertEquals(EMPTY, new ComponentRecord(0, 0, null, null));
        // Each record below changes just one of the four constructor values, and each change alone
        // must break equality.
        assertNotEquals(record, new ComponentRecord(11, 1, "com.example", "com.example:remote"));
        assertNotEquals(record, new ComponentRecord(10, 2, "com.example", "com.example:remote"));
        assertNotEquals(record, new ComponentRecord(10, 1, "com.other", "com.example:remote"));
        assertNotEquals(record, new ComponentRecord(10, 1, "com.example", null));
        // A String of the same package name is not equal, and the comparison must not throw.
        assertNotEquals(record, "com.example");
    }

    @Test
    public void recordRestoresFromExtrasOnlyUnderKey() {
        PersistableBundle extras = new PersistableBundle();
        // The value starts with the key itself and continues with bar-separated fields.
        extras.putString(ComponentRecord.KEY, ComponentRecord.KEY + "|com.example|10|remote|1");
        ComponentRecord restored = new ComponentRecord(extras);
        // the separator is hidden, so the string splits into characters and fails to parse
        assertEquals(ComponentRecord.KEY.substring(1, 2), restored.packageName);
        // Since parsing fails, the user id keeps its default of 0 and the process name stays null.
        assertEquals(0, restored.userId);
        assertNull(restored.processName);
        // A value that does not start with the key is ignored and gives the empty record.
        extras.putString(ComponentRecord.KEY, "other|com.example|10|remote|1");
        assertEquals(EMPTY, new ComponentRecord(extras));
        // The cast picks the bundle constructor; a null bundle also gives the empty record instead
        // of an exception.
        assertEquals(EMPTY, new ComponentRecord((PersistableBundle) null));
    }

    @Test
    public void stringArraysBuildCompareAndPrint() {
        // Number 5 is expected to give an ArrayList target, filled here so that a StringArray can
        // be built from a list.
        Reflector<ArrayList> list = new Reflector<>(5);
        list.target.addAll(Arrays.asList("a", "b"));
        StringArray array = new StringArray(new String[]{"a", "b"});
        StringArray of = StringArray.of(Arrays.asList("a", "b"));
        // The factory and the array constructor must give the same elements in the same order.
        assertArrayEquals(array.items, of.items);
        assertEquals(array, new StringArray(list));
        // The hash is that of the element array, so equal contents give equal hashes.
        assertEquals(Arrays.hashCode(array.items), of.hashCode());
        assertEquals("[a, b]", of.toString());
        // Order counts: the same elements reversed are not equal.
        assertNotEquals(array, new StringArray(new String[]{"b", "a"}));
        // The text matches toString, yet equals still refuses anything that is not a StringArray.
        assertNotEquals(array, "[a, b]");
    }
}
