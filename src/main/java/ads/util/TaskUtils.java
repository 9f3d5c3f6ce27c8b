package ads.util;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.internal.ads.r7_2;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import p4.nh1;
import p4.o30;
import com.google.android.gms.ads.internal.util.client.AdLogger;
import p4.qo;

import q3.n0_2;

import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.AwaitListener;

/**
 * Static helpers for tasks, ad debug logging, strings and object equality.
 */
public final class TaskUtils {

  /**
   * Awaits the result of the provided {@link Task}. Will throw InterruptedException if the
   * thread is interrupted while waiting.
   *
   * @param task The task to be waited for.
   * @return The task's result.
   * @throws InterruptedException
   * @throws ExecutionException
   */
  @SuppressWarnings({"TypeParameterUnusedInFormals", "rawtypes"})
  public static <ResultT> ResultT awaitTaskResult(final Task task)
      throws InterruptedException, ExecutionException {
    Objects.requireNonNull(task, "Task must not be null");

    boolean complete;
    // The completion flag is read under the task's lock so a result set on another thread is seen.
    synchronized (task.a) {
      complete = task.c;
    }
    if (complete) {
      return (ResultT)getTaskResult(task);
    }
    // Listener registered for both outcomes; its latch is released when the task finishes
    AwaitListener callback = new AwaitListener();
    // Both listeners share one latch, so either outcome releases the wait below.
    Executor executor = TaskExecutors.DIRECT;
    task.addOnSuccessListener(executor, callback);
    task.addOnFailureListener(executor, callback);
    callback.latch.await();

    return (ResultT)getTaskResult(task);
  }

  public static Object getTaskResult(final Task task) throws ExecutionException {
    // Any task that did not succeed is reported as an ExecutionException wrapping its stored
    // exception.
    if (task.isSuccessful()) {
      return task.getResult();
    }

    Exception exception;
    synchronized (task.a) {
      exception = task.e;
    }
    throw new ExecutionException(exception);
  }



  @SuppressWarnings("rawtypes")
  public static Task failedTask(Exception e) {
    Task<Void> task = new Task<>();
    task.setException(e);
    return task;
  }

  /**
   * Starts an update of the ad debug logging enablement when developer settings are on
   * and it has not been enabled yet.
   */
  public static void updateDebugLogging(Context context) {
    Object lock = o30.b;
    boolean flagEnabled = (Boolean) qo.a.get();
    boolean developerMode = false;
    // Developer settings are checked only when the flag is on; a failed lookup counts as off.
    if (flagEnabled) {
      try {
        if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
          developerMode = true;
        }
      } catch (Exception e) {
        AdLogger.warn("Fail to determine debug setting.", e);
      }
    }
    if (!developerMode) {
      return;
    }
    boolean enabled;
    // The state is read under the shared lock; the update starts only while it is still false.
    synchronized (lock) {
      enabled = o30.c;
    }
    if (!enabled) {
      nh1 update = new n0_2(context).b();
      AdLogger.info("Updating ad debug logging enablement.");
      r7_2.f(update, "AdDebugLogUpdater.updateEnablement");
    }
  }


  /**
   * Checks if two objects are equal to each other.
   *
   * @param a the first object.
   * @param b the second object.
   */
  public static boolean objectsEqual(Object a, Object b) {
    // Two nulls are equal, and a null first argument never reaches equals.
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Interleaves two strings char by char and stores the result in the returned string.
   * e.g. abc and def will be interleaved as adbecf
   * <p>
   * Requires: the first string to be as long as the second or one char longer
   */
  public static String interleave(final String s1, final String s2) {
    // The length difference must be 0 or 1; e.g. "abc" and "de" give "adbec", while "ab" and "cde"
    // throw.
    if (s1.length() - s2.length() < 0 || s1.length() - s2.length() > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }

    final StringBuilder interleaved = new StringBuilder(s1.length() + s2.length());
    for (int i = 0; i < s1.length(); i++) {
      interleaved.append(s1.charAt(i));
      // False only on the last step, when s1 is one char longer.
      if (s2.length() > i) {
        interleaved.append(s2.charAt(i));
      }
    }

    return interleaved.toString();
  }

  /**
   * Returns the value among 1 to 6 whose zero-based index is the given one, or 1 if none is.
   */
  public static int valueForIndex(final int index) {
    // Indexes 0 to 5 map to 1 to 6; e.g. index 4 returns 5, and index 6 or -1 returns 1.
    final int[] values = new int[] {1, 2, 3, 4, 5, 6};
    for (int i = 0; i < 6; i++) {
      int value = values[i];
      if (value - 1 == index) {
        return value;
      }
    }
    return 1;
  }
}
