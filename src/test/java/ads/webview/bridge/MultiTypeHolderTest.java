/*
 * Robolectric checks of MultiTypeHolder, which is built through several constructors, each paired
 * here with the methods it serves: binding SQL arguments, parsing a packet into stream readers,
 * copying a request template, finding the volley cache dir, returning stored text, sending named
 * events to a page, and requeuing or running work. Page records what it receives, so each dispatch
 * can be compared as one string.
 */
package ads.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.f5_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import adengine.FailureInfo;
import adengine.FailureListener;
import adengine.PacketBuffer;
import adengine.QueuedRequest;
import adengine.ResultCallback;
import adengine.StreamExtractor;
import adengine.TableReader;
import request.Request;
import sqlite.ProgramWrapper;
import support.RequestValue;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderTest {

    /**
     * Keeps only the last script and callback given to V0 and the last event name and data given
     * to A; each call overwrites the one before.
     */
    static class Page implements a2_2 {
        String script, event;
        ResultCallback callback;
        JSONObject data;

        @Override public void V0(String s, ResultCallback c) { script = s; callback = c; }

        @Override public void A(String e, JSONObject d) { event = e; data = d; }
    }

    @Test
    public void bindArgsBindsEachTypeOntoStatementAndRejectsOthers() {
        // The columns have no declared type and keep each bound value's storage class, so quote()
        // shows how each value was bound.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a, b, c, d, e, f, g, h, i, j, k)");
        SQLiteStatement insert = db.compileStatement("INSERT INTO t VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        new MultiTypeHolder("q", new Object[] {null, new byte[] {9}, 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6, "s", true, false})
                .bindArgs(new ProgramWrapper(insert));
        insert.executeInsert();
        Cursor c = db.rawQuery("SELECT quote(a)||quote(b)||' '||quote(c)||' '||quote(d)||' '||quote(e)||quote(f)||quote(g)"
                + "||quote(h)||quote(i)||quote(j)||quote(k) FROM t", null);
        c.moveToFirst();
        // The blob comes out as X'09', the float and double as 1.5 and 2.5, and the long, int,
        // short and byte as 3, 4, 5 and 6 run together. The string comes out as 's', and true and
        // false as 1 and 0, so booleans are bound as integers.
        assertEquals("NULLX'09' 1.5 2.5 3456's'10", c.getString(0));
        try {
            // A Character is not a supported type. The message names the value and a 1-based
            // index, here 2 for the second element.
            new MultiTypeHolder("q", new Object[] {7, 'x'}).bindArgs(new ProgramWrapper(insert));
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Cannot bind x at index 2 "));
        }
    }

    @Test
    public void parsePacketRegistersEachNewKeyOnceAndSkipsTheRest() {
        StreamExtractor ex = new StreamExtractor();
        TableReader kept = new TableReader(null);
        ex.readers.put(0, new TableReader(null));
        ex.readers.put(0x30, kept);
        // Header, 6 skipped bytes, entries (1, 0x100 after 3 set skip bits), (0, -), (2, 0x30), (3, 0x1FFF), 2 bytes left over.
        new MultiTypeHolder(ex).parsePacket(new PacketBuffer(new byte[] {0, (byte) 0x80, 1, 1, 1, 1, 1, 1,
                0, 1, (byte) 0xE1, 0, 0, 0, 2, 0, 0, 2, 0, 0x30, 0, 3, (byte) 0xFF, (byte) 0xFF, 0, 5}));
        // The assertions show two readers created (0x100 and 0x1FFF), the reader under 0x30 kept
        // as the same object, the reader under key 0 removed and nothing under 0x200; readerCount
        // counts only the new ones.
        assertEquals(2, ex.readerCount);
        // A new reader's section carries its stream id and a reference back to the extractor that
        // owns it.
        assertEquals(0x100, ex.readers.get(0x100).section.streamId);
        assertSame(ex, ex.readers.get(0x100).section.owner);
        assertNotNull(ex.readers.get(0x1FFF));
        assertSame(kept, ex.readers.get(0x30));
        assertNull(ex.readers.get(0x200));
        assertNull(ex.readers.get(0));
        // A first byte other than 0, or a second byte without its top bit, leaves the readers as they are.
        StreamExtractor other = new StreamExtractor();
        other.readers.put(0, kept);
        new MultiTypeHolder(other).parsePacket(new PacketBuffer(new byte[] {1, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 1, 0, 7}));
        new MultiTypeHolder(other).parsePacket(new PacketBuffer(new byte[] {0, 0x7F, 0, 0, 0, 0, 0, 0, 0, 1, 0, 7}));
        // Neither rejected packet changed the map or the count, so the one reader under key 0
        // remains.
        assertEquals(1, other.readers.size());
        assertEquals(0, other.readerCount);
    }

    @Test
    public void createRequestSetsValueOnFreshCopyOfTemplate() {
        Request template = new Request();
        MultiTypeHolder holder = new MultiTypeHolder(template, "size");
        RequestValue value = new RequestValue();
        // Each call puts the value under the key given at construction, here "size", on a new
        // request. The template stays empty, and an earlier result keeps its value after a later
        // call.
        Request first = holder.createRequest(value);
        assertSame(value, first.values.get("size"));
        assertTrue(template.values.isEmpty());
        assertNotSame(first, holder.createRequest(new RequestValue()));
        assertSame(value, first.values.get("size"));
    }

    @Test
    public void getVolleyCacheDirIsBuiltOnceUnderCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        MultiTypeHolder holder = new MultiTypeHolder(context, 0);
        File dir = holder.getVolleyCacheDir();
        // The directory is the "volley" child of the cache dir, and a second call returns the same
        // File object, so it is built once and kept.
        assertEquals(new File(context.getCacheDir(), "volley"), dir);
        assertSame(dir, holder.getVolleyCacheDir());
    }

    @Test
    public void getActionAndToStringReturnStoredText() {
        assertEquals("open", new MultiTypeHolder("open").getAction());
        assertEquals("tap", new MultiTypeHolder(new Page(), "tap").getAction());
        // toString returns the supplier's string; when the supplier throws RemoteException it
        // returns null. A holder built from a plain string keeps Object's default class@hash form.
        assertEquals("remote", new MultiTypeHolder(() -> "remote").toString());
        assertNull(new MultiTypeHolder(() -> {
            throw new RemoteException();
        }).toString());
        assertTrue(new MultiTypeHolder("open").toString().startsWith("ads.webview.bridge.MultiTypeHolder@"));
    }

    @Test
    public void dispatchMethodsSendNamedEvents() {
        Page page = new Page();
        MultiTypeHolder holder = new MultiTypeHolder(page, "tap");
        holder.dispatchStateChanged("expanded");
        // The expected strings rely on JSONObject keeping keys in insertion order. dispatchError
        // also adds the action "tap" the holder was built with, after the message.
        assertEquals("onStateChanged{\"state\":\"expanded\"}", page.event + page.data);
        holder.dispatchScreenInfo(1, 2, 3, 4, 1.5f, 90);
        assertEquals("onScreenInfoChanged{\"width\":1,\"height\":2,\"maxSizeWidth\":3,\"maxSizeHeight\":4,\"density\":1.5,\"rotation\":90}",
                page.event + page.data);
        holder.dispatchSizeChanged(5, 6, 7, 8);
        assertEquals("onSizeChanged{\"x\":5,\"y\":6,\"width\":7,\"height\":8}", page.event + page.data);
        holder.dispatchError("bad");
        assertEquals("onError{\"message\":\"bad\",\"action\":\"tap\"}", page.event + page.data);
        // With a null page, dispatchError must return without throwing.
        new MultiTypeHolder((a2_2) null, "tap").dispatchError("bad");
        // Kind 18 hands the failure's source and message and the Throwable to the listener.
        f5_2 source = new f5_2();
        Throwable t = new Throwable();
        Object[] got = new Object[3];
        new MultiTypeHolder(new FailureInfo(source, "lost"), t).dispatch((FailureListener) (s, m, e) -> {
            got[0] = s;
            got[1] = m;
            got[2] = e;
        });
        assertEquals(Arrays.asList(source, "lost", t), Arrays.asList(got));
    }

    @Test
    public void applyRequeuesRequestFirstAndOnErrorClearsInFlight() {
        QueuedRequest request = new QueuedRequest();
        QueuedRequest waiting = new QueuedRequest();
        d5_2 idle = new d5_2();
        idle.d = new QueuedRequest();
        idle.c.add(waiting);
        // In the idle case, with e left at its default, apply clears the in-flight d and puts the
        // request at the head of c, ahead of the one already waiting.
        new MultiTypeHolder(idle, request).apply(null);
        assertNull(idle.d);
        assertEquals(Arrays.asList(request, waiting), new ArrayList<>(idle.c));
        // A running queue (e == 1) takes the requeued request straight back in flight.
        d5_2 running = new d5_2();
        running.e = 1;
        running.d = new QueuedRequest();
        new MultiTypeHolder(running, request).apply(null);
        assertSame(request, running.d);
        assertTrue(running.c.isEmpty());
        // onError clears d, even though the queue is running.
        new MultiTypeHolder(running, request).onError(new Exception());
        assertNull(running.d);
        // Kind 13 runs its script on the given page and ignores errors.
        Page page = new Page();
        ResultCallback callback = new ResultCallback() { };
        MultiTypeHolder script = new MultiTypeHolder("run()", callback);
        script.apply(page);
        assertEquals("run()", page.script);
        assertSame(callback, page.callback);
        // Here onError only has to return without throwing.
        script.onError(new Exception());
    }
}
