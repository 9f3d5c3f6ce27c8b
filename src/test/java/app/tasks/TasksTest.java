/*
 * Robolectric tests for small helpers: a preferences writer, a reply callback that turns bundles
 * into a value or an IOException, capture-chain list helpers, a size comparator, a range lookup
 * and a key joiner. Each test builds its inputs directly and checks the helper's result.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Range;
import android.util.Size;

import com.google.android.gms.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.core.RangeConfig;
import cameraimpl.CaptureChainLink;
import cameraimpl.ChainOptions;
import cameraimpl.ChainStep;
import lookup.Extras;
import com.google.firebase.messaging.GmsRpc;
import ranges.RangeInfo;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Test
    public void preferencesQueueIsStoredJoinedWithSeparatorAfterEachPart() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", 0);
        h8.d0_2 queue = new h8.d0_2(prefs, "topics", ",");
        // With nothing queued, the key is still written as an empty string rather than left
        // absent.
        new ActionRunnable(queue).run();
        assertEquals("", prefs.getString("topics", null));
        queue.d.add("a");
        queue.d.add("b");
        new ActionRunnable(queue).run();
        // The separator follows every part, including the last, so two entries give a,b with a
        // trailing comma.
        assertEquals("a,b,", prefs.getString("topics", null));
    }

    private static Task<Bundle> reply(String... keyValues) {
        // No arguments gives a null bundle, which the callback must handle. Values pair as key
        // then value, and the loop bound drops an odd trailing key.
        Bundle bundle = keyValues.length == 0 ? null : new Bundle();
        for (int i = 0; i + 1 < keyValues.length; i += 2) bundle.putString(keyValues[i], keyValues[i + 1]);
        Task<Bundle> task = new Task<>();
        task.setResult(bundle);
        return task;
    }

    @Test
    public void tokenReplyKeysAreReadInOrderAndTheRestBecomeIOExceptions() {
        DispatchingCallback callback = new DispatchingCallback(new GmsRpc());
        // registration_id wins even when error and unregistered are also present, and unregistered
        // wins over error.
        assertEquals("tok", callback.then(reply("error", "X", "registration_id", "tok", "unregistered", "u")));
        assertEquals("u", callback.then(reply("error", "X", "unregistered", "u")));
        // An error value of RST is reported as INSTANCE_ID_RESET, while other error values such as
        // TOO_MANY pass through as the message.
        assertEquals("INSTANCE_ID_RESET", assertThrows(IOException.class, () -> callback.then(reply("error", "RST"))).getMessage());
        assertEquals("TOO_MANY", assertThrows(IOException.class, () -> callback.then(reply("error", "TOO_MANY"))).getMessage());
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> callback.then(reply("other", "x"))).getMessage());
        // A bundle without known keys and a null bundle both become SERVICE_NOT_AVAILABLE, and a
        // failed task rethrows its own IOException.
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class, () -> callback.then(reply())).getMessage());
        Task<Bundle> failed = new Task<>();
        failed.setException(new IOException("TIMEOUT"));
        assertEquals("TIMEOUT", assertThrows(IOException.class, () -> callback.then(failed)).getMessage());
    }

    @Test
    public void chainHelpersAppendGivenItemsAndReturnNewOnes() {
        List<Object> chain = new ArrayList<>();
        CaptureChainLink link = new CaptureChainLink(null, null);
        ChainOptions.Primary primary = new ChainOptions.Primary();
        ChainOptions.Secondary secondary = new ChainOptions.Secondary();
        CaptureChainLink wrapped = CaptureChainBuilder.addAndWrap(chain, link, primary, secondary);
        assertEquals(List.of(link), chain);
        assertSame(primary, wrapped.primary);
        assertSame(secondary, wrapped.secondary);
        ArrayList<Object> steps = new ArrayList<>();
        ChainStep step = new ChainStep();
        // addToBoth appends the wrapped link to the chain and the step to the step list, then
        // returns a step other than the one passed.
        ChainStep next = DualListAppender.addToBoth(chain, wrapped, steps, step);
        assertEquals(List.of(link, wrapped), chain);
        assertEquals(List.of(step), steps);
        assertNotSame(step, next);
    }

    @Test
    public void areaOrderRangeLookupAndKeyJoin() {
        // 50000 by 50000 is 2,500,000,000, above Integer.MAX_VALUE of 2,147,483,647, yet the
        // result stays 1, so large areas still compare correctly.
        assertEquals(1, SizeAreaComparator.INSTANCE.compare(new Size(50000, 50000), new Size(1, 1)));
        assertEquals(-1, SizeAreaComparator.INSTANCE.compare(new Size(1, 2), new Size(2, 2)));
        assertEquals(0, SizeAreaComparator.INSTANCE.compare(new Size(4, 3), new Size(6, 2)));
        Range<Integer> range = new Range<>(15, 30);
        assertSame(range, new RangeConfig(new Extras("other", new RangeInfo(range))).range);
        assertNull(new RangeConfig(new Extras("other")).range);
        // Parts are joined in order with no separator: a, 12, b and 3 give a12b3.
        assertEquals("a12b3", StringKeys.concatKey("a", 12, "b", 3));
    }
}
