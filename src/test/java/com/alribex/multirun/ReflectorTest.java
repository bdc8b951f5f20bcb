/*
 * Checks how Reflector finds and calls methods and constructors through reflection, and what it
 * returns when built from the application context with a number. A missing method, a wrong
 * parameter type or a null class gives null instead of an exception. invoke lets the called
 * method's own exception through, while invokeQuietly and newInstance give null. Number 10 must
 * give one shared FileStore on the files folder, and number 0 must leave no new HandlerThread
 * running.
 */
package com.alribex.multirun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.HandlerThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ReflectorTest {
    /**
     * The Robolectric application serves as the context for each call that needs one.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void findsMethodsAndConstructorsOrGivesNull() {
        // without parameter types, a method is found by its name alone
        assertEquals("valueOf", Reflector.ofMethod(String.class, "valueOf").target.getName());
        // A parameter type that matches no overload gives null, not NoSuchMethodException.
        assertNull(Reflector.ofMethod(Integer.class, "parseInt", Thread.class));
        // A null class also gives null rather than throwing.
        assertNull(Reflector.ofMethod(null, "parseInt", String.class));
        assertNotNull(Reflector.ofConstructor(StringBuilder.class, String.class));
        assertNull(Reflector.ofConstructor(StringBuilder.class, Thread.class));
        // The test expects FileAccessor's fileMethod lookup to have found nothing here.
        assertNull(FileAccessor.fileMethod);
    }

    @Test
    public void callsThatThrow() throws Exception {
        Reflector<Method> parseInt = Reflector.ofMethod(Integer.class, "parseInt", String.class);
        // A null receiver calls the static method, and the result comes back boxed as 42.
        assertEquals(42, parseInt.invoke(null, "42"));
        assertNull(parseInt.invokeQuietly(null, "x"));
        assertThrows(NumberFormatException.class, () -> parseInt.invoke(null, "x"));
        // Integer cannot be built from x, and newInstance gives null instead of throwing.
        assertNull(Reflector.ofConstructor(Integer.class, String.class).newInstance("x"));
    }

    @Test
    public void fileStoreIsOneOnTheFilesFolder() {
        FileStore store = (FileStore) new Reflector<>(context, 10).target;
        assertEquals(context.getFilesDir(), store.dir);
        // A second request returns the very same store, so it is created only once.
        assertSame(store, new Reflector<>(context, 10).target);
    }

    @Test
    public void backgroundStartLeavesNoThreadRunning() throws InterruptedException {
        // Threads that were already alive are recorded first, so that only HandlerThreads started
        // by the call are checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Number 0 must give an IdentityHashMap; each HandlerThread it starts must end within five
        // seconds of being joined.
        assertTrue(new Reflector<>(context, 0).target instanceof IdentityHashMap);
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof HandlerThread && !before.contains(t)) {
                t.join(5000);
                assertFalse(t.isAlive());
            }
        }
    }

    @Test
    public void classNamesRegisteredOrWithSuffix() {
        // Number 0 without a context gives a map from class to name, which getClassName looks in
        // first.
        Reflector<HashMap<Class<?>, String>> names = new Reflector<>(0);
        names.target.put(String.class, "text");
        assertEquals("text", names.getClassName(String.class));
        // An unregistered class gives its full name with .class appended.
        assertEquals("java.lang.Integer.class", names.getClassName(Integer.class));
    }
}
