/*
 * Robolectric checks of the static helpers in TaskUtils: blocking on a task until it has a result
 * or a failure, null-aware equality, interleaving two strings, a small index mapping, and setting
 * o30.c from the global developer-settings flag. Each task is completed either before the wait or
 * from a background thread, so awaitTaskResult is run both on a finished task and on one it must
 * wait for.
 */
package ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutionException;

import com.google.android.play.core.tasks.Task;

import p4.o30;

@RunWith(RobolectricTestRunner.class)
public class TaskUtilsTest {

    /**
     * Runs r on a new thread after about 100 ms, so the waiting thread is normally already blocked
     * when the task completes; an interrupted sleep still runs r.
     */
    private static void later(Runnable r) {
        new Thread(() -> {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ignored) {
            }
            r.run();
        }).start();
    }

    /**
     * Passes only when awaitTaskResult throws ExecutionException whose cause is the same exception
     * object the task failed with; a normal return reaches fail().
     */
    private static void assertFailsWith(Exception cause, Task task) throws InterruptedException {
        try {
            TaskUtils.awaitTaskResult(task);
            fail();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
        }
    }

    @Test
    public void awaitTaskResultGivesResultOrThrowsTaskException() throws Exception {
        Task<String> done = new Task<>();
        done.setResult("ready");
        assertEquals("ready", TaskUtils.awaitTaskResult(done));
        Task<String> pending = new Task<>();
        later(() -> pending.setResult("late"));
        assertEquals("late", TaskUtils.awaitTaskResult(pending));
        Exception cause = new IllegalStateException();
        assertFailsWith(cause, TaskUtils.failedTask(cause));
        Task<String> failing = new Task<>();
        later(() -> failing.setException(cause));
        assertFailsWith(cause, failing);
    }

    @Test
    public void objectsEqualHandlesNulls() {
        assertTrue(TaskUtils.objectsEqual(null, null));
        assertTrue(TaskUtils.objectsEqual("a", new String("a")));
        assertFalse(TaskUtils.objectsEqual(null, "a"));
        assertFalse(TaskUtils.objectsEqual("a", null));
    }

    @Test
    public void interleaveAllowsFirstStringOneCharLonger() {
        // Characters alternate, starting with the first string, so "abc" and "de" give a, d, b, e,
        // c. A longer second string is rejected, and so is a first string two characters longer.
        assertEquals("adbecf", TaskUtils.interleave("abc", "def"));
        assertEquals("adbec", TaskUtils.interleave("abc", "de"));
        for (String[] bad : new String[][] {{"ab", "cde"}, {"abcd", "ef"}}) {
            try {
                TaskUtils.interleave(bad[0], bad[1]);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void valueForIndexMapsZeroToFiveElseOne() {
        // Only indices 0 to 5 map to the index plus one (5 gives 6); 6 and -1 both fall back to 1.
        assertEquals(1, TaskUtils.valueForIndex(0));
        assertEquals(6, TaskUtils.valueForIndex(5));
        assertEquals(1, TaskUtils.valueForIndex(6));
        assertEquals(1, TaskUtils.valueForIndex(-1));
    }

    @Test
    public void updateDebugLoggingEnablesOnlyWithDeveloperSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // o30.c is static and outlives this test, so it is forced to false first and reset at the
        // end. It must stay false until development_settings_enabled is 1.
        o30.c = false;
        TaskUtils.updateDebugLogging(context);
        assertFalse(o30.c);
        Settings.Global.putInt(context.getContentResolver(), "development_settings_enabled", 1);
        TaskUtils.updateDebugLogging(context);
        assertTrue(o30.c);
        o30.c = false;
    }
}
