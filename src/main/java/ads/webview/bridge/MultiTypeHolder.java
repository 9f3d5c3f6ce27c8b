/*
 * Bundles many unrelated callback roles into one class: each constructor records a kind and stores
 * up to two objects in target and payload, and the interface methods cast those fields back to the
 * types the matching constructor stored. Methods that serve several roles switch on kind, and
 * their default branch covers whichever kinds are not listed. The other methods assume a single
 * role, so calling one on a holder built by a different constructor usually fails with
 * ClassCastException. The roles include binding SQL arguments, parsing a packet table into a
 * StreamExtractor, sending named JSON events through A on an a2_2 target, and building loaders,
 * tasks and network stacks from wrapped factories.
 */
package ads.webview.bridge;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import scheduling.ScopeStore;
import scheduling.ScheduledTask;
import scheduling.TaskScheduler;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.a2_2;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.f5_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.o9_2;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.z1_2;

import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskResult;

import java.io.File;
import java.util.UUID;

import network.ContextHolder;
import network.NetworkConfig;
import network.NetworkStack;

import remote.RemoteDescriptor;

import org.json.JSONException;
import org.json.JSONObject;

import adengine.AdController;
import adengine.AdDatabase;
import adengine.AdEventListener;
import adengine.AdListenerProxy;
import adengine.AdLoader;
import adengine.AdLog;
import adengine.AdSession;
import adengine.AdTask;
import adengine.AdapterCallback;
import adengine.AdapterListener;
import adengine.BitReader;
import adengine.CompletionCallback;
import adengine.ComponentLoader;
import adengine.ContextLoader;
import adengine.DefaultLoaderFactory;
import adengine.Dispatcher;
import adengine.EventCallback;
import adengine.EventConsumer;
import adengine.EventDispatcher;
import adengine.EventKey;
import adengine.FailureInfo;
import adengine.FailureListener;
import adengine.FlushTarget;
import adengine.HolderTask;
import adengine.LoadCallback;
import adengine.LoaderFactory;
import adengine.LoaderListener;
import adengine.OutputSink;
import adengine.PacketBuffer;
import adengine.PacketReader;
import adengine.QueuedRequest;
import adengine.RequestInfo;
import adengine.ResultCallback;
import adengine.ResultSink;
import adengine.ResultSource;
import adengine.RetrySettings;
import adengine.SessionListener;
import adengine.StreamExtractor;
import adengine.TableReader;
import adengine.TaskFactory;
import adengine.TaskListener;
import adengine.TaskRunner;
import adengine.TimestampSource;
import adengine.TrackIdSource;
import adengine.ValueMapper;
import adengine.WebTask;

import inject.ValueProvider;

import tracing.TraceSender;

import support.RequestFactory;
import support.RequestValue;

import adapter.AdapterEvents;
import listeners.ListenerRegistry;
import policy.ConnectionPolicy;
import request.Request;
import result.AdResult;
import sqlite.ProgramWrapper;

/**
 * On a given instance, only the methods that match the kind chosen by its constructor are
 * meaningful. target and payload are read with unchecked casts, so the pairing each constructor
 * sets up is the contract those methods depend on.
 */
public class MultiTypeHolder implements SqlBindable, AdapterEvents, CompletionListener, PacketReader, EventDispatcher, com.google.android.gms.ads.mediation.b_2, TaskFactory, LoaderFactory, CompletionCallback,
        EventCallback, EventConsumer, Dispatcher, ValueMapper, FlushTarget, RequestFactory, ValueProvider {

    /**
     * Primary object for the role. It is final, so each constructor assigns it exactly once, and
     * the ResultSource constructor sets it to null.
     */
    public final Object target;
    /**
     * Secondary object. It is not final because getVolleyCacheDir fills it lazily and the
     * RemoteDescriptor constructor assigns it inside try and catch.
     */
    public Object payload;
    // Selects which of the merged roles this instance plays in the switch statements below.
    public int kind;

    public MultiTypeHolder(ScopeStore type, String name) {
        this.kind = 26;
        this.target = type;
        this.payload = name;
    }

    /**
     * kind is taken directly from day. For 16, target becomes a fresh DefaultLoaderFactory and
     * payload the application context, which createLoader's default branch reads. Any other value
     * keeps the context in target and leaves payload null, so getVolleyCacheDir can create its
     * File on the first call.
     */
    public MultiTypeHolder(final Context anExecutor, int day) {
        this.kind = day;
        switch (day) {
            default:
                this.target = anExecutor;
                this.payload = null;
                break;
            case 16:
                this.target = new DefaultLoaderFactory();
                this.payload = anExecutor.getApplicationContext();
                break;
        }
    }

    /**
     * kind 27 is read by release's default branch. payload is left null here, so release skips
     * removeCallbacks until a ScheduledTask is stored in payload.
     */
    public MultiTypeHolder(TaskScheduler scheduler) {
        this.kind = 27;
        this.target = scheduler;
    }

    /**
     * Delegates with a null argument array, giving kind 0 with nothing to bind.
     */
    public MultiTypeHolder(final String s) {
        this(s, (Object[]) null);
    }

    /**
     * kind 8: handleResult forwards results to the listener kept in payload.
     */
    public MultiTypeHolder(AdapterListener listener, AdapterCallback callback) {
        this.kind = 8;
        this.payload = listener;
        this.target = callback;
    }

    public MultiTypeHolder(ConnectionPolicy connectionspolicy, RetrySettings req) {
        this.kind = 2;
        this.target = connectionspolicy;
        this.payload = req;
    }

    /**
     * kind 6: payload is a reader over a 4-byte array, which parsePacket refills with each 4-byte
     * entry before decoding it.
     */
    public MultiTypeHolder(StreamExtractor extractor) {
        this.kind = 6;
        this.target = extractor;
        this.payload = new BitReader(new byte[4], 4, 4);
    }

    public MultiTypeHolder(TaskRunner runner, Runnable runnable) {
        this.kind = 12;
        this.payload = runner;
        this.target = runnable;
    }

    /**
     * kind 17: the default branches of apply and onError treat target as the queue and payload as
     * the request to put back.
     */
    public MultiTypeHolder(d5_2 queue, final QueuedRequest request) {
        this.kind = 17;
        this.target = queue;
        this.payload = request;
    }

    /**
     * kind 25: createRequest uses payload as the key it sets on the result of copying target.
     */
    public MultiTypeHolder(Request request, final String s) {
        this.kind = 25;
        this.target = request;
        this.payload = s;
    }

    /**
     * kind 13: apply passes both values to V0 on its argument, and onError ignores the failure.
     */
    public MultiTypeHolder(final String name, final ResultCallback callback) {
        this.kind = 13;
        this.payload = name;
        this.target = callback;
    }

    public MultiTypeHolder(UUID uuid, final byte[] data) {
        this.kind = 5;
        this.payload = uuid;
        this.target = data;
    }

    /**
     * kind 15, used by flush.
     */
    public MultiTypeHolder(AdController obj, k0_2 message) {
        this.kind = 15;
        this.payload = obj;
        this.target = message;
    }

    /**
     * kind 9: the dispatch methods send events through target, and dispatchError reports s under
     * "action".
     */
    public MultiTypeHolder(a2_2 adView, String s) {
        this.kind = 9;
        this.target = adView;
        this.payload = s;
    }

    /**
     * kind 21; dispatch handles it only by casting its argument and returning.
     */
    public MultiTypeHolder(AdSession session, SessionListener listener) {
        this.kind = 21;
        this.payload = session;
        this.target = listener;
    }

    /**
     * kind 10, used by createTask.
     */
    public MultiTypeHolder(x1_2 obj, TaskFactory factory) {
        this.kind = 10;
        this.payload = obj;
        this.target = factory;
    }

    /**
     * kind 23, used by sendAdRequest.
     */
    public MultiTypeHolder(o9_2 obj, EventKey key) {
        this.kind = 23;
        this.payload = obj;
        this.target = key;
    }

    /**
     * kind 14: clearTable reads the table name from payload.
     */
    public MultiTypeHolder(final AdDatabase database, final String s) {
        this.kind = 14;
        this.target = database;
        this.payload = s;
    }

    /**
     * kind 4, used by removeListener.
     */
    public MultiTypeHolder(ListenerRegistry registry, PendingTask task) {
        this.kind = 4;
        this.target = registry;
        this.payload = task;
    }

    /**
     * kind 11, the non-default branch of createLoader.
     */
    public MultiTypeHolder(final z1_2 obj, final LoaderFactory factory) {
        this.kind = 11;
        this.payload = obj;
        this.target = factory;
    }

    /**
     * kind 19, the non-default branch of release; payload stays null.
     */
    public MultiTypeHolder(final s3_2 obj) {
        this.kind = 19;
        this.target = obj;
    }

    /**
     * Shares kind 20 with the ResultSink constructor, which fills target instead, so kind alone
     * does not tell which field holds the object.
     */
    public MultiTypeHolder(final ResultSource obj) {
        this.kind = 20;
        this.payload = obj;
        this.target = null;
    }

    public MultiTypeHolder(AdSession session, AdEventListener listener) {
        this.kind = 24;
        this.payload = session;
        this.target = listener;
    }

    /**
     * kind 1: payload caches the descriptor's description for toString. If the remote call throws,
     * the error is logged and payload stays null, so toString then returns null.
     */
    public MultiTypeHolder(RemoteDescriptor descriptor) {
        this.kind = 1;
        this.target = descriptor;
        try {
            this.payload = descriptor.getDescription();
        } catch (RemoteException ex) {
            AdLog.error("", ex);
            this.payload = null;
        }
    }

    /**
     * kind 18: case 18 of dispatch reports the failure together with t.
     */
    public MultiTypeHolder(FailureInfo failure, Throwable t) {
        this.kind = 18;
        this.payload = failure;
        this.target = t;
    }

    /**
     * Target holds the bind arguments (null binds nothing) and getAction returns s.
     */
    public MultiTypeHolder(String s, final Object[] payload) {
        this.kind = 0;
        this.payload = s;
        this.target = payload;
    }

    public MultiTypeHolder(ResultSink sink) {
        this.kind = 20;
        this.payload = null;
        this.target = sink;
    }

    public MultiTypeHolder(CustomEventAdapter adapter, TraceSender traceSender) {
        this.kind = 3;
        this.payload = adapter;
        this.target = traceSender;
    }

    /**
     * kind 22; like kind 21, dispatch only casts its argument.
     */
    public MultiTypeHolder(final AdSession session, LoadCallback callback) {
        this.kind = 22;
        this.payload = session;
        this.target = callback;
    }

    /**
     * kind 28: createNetworkStack reads the context through payload and the config through target.
     */
    public MultiTypeHolder(final ValueProvider obj, final ValueProvider target) {
        this.kind = 28;
        this.payload = obj;
        this.target = target;
    }

    /**
     * The default branch (kind 17) runs under the queue's lock. It clears d, puts the stored
     * request at the head of c with addFirst so it comes before anything queued later, and calls
     * a() only when e equals 1. Case 13 requires the argument to be an a2_2.
     */
    @Override
    public void apply(final Object o) {
        switch (this.kind) {
            default: {
                synchronized ((d5_2) this.target) {
                    ((d5_2) this.target).d = null;
                    ((d5_2) this.target).c.addFirst((QueuedRequest) this.payload);
                    if (((d5_2) this.target).e == 1) {
                        ((d5_2) this.target).a();
                    }
                }
                return;
            }
            case 13: {
                ((a2_2) o).V0((String) this.payload, (ResultCallback) this.target);
            }
        }
    }

    /**
     * Binds each element of the target array at its 1-based position according to its runtime
     * type; a null or empty array binds nothing. Float is widened to double, Integer, Short and
     * Byte to long, and Boolean to 1 or 0. For example, {"a", 5, true} binds string "a" at 1, long
     * 5 at 2 and long 1 at 3. statement must be a ProgramWrapper.
     */
    @Override
    public void bindArgs(final SqlProgram statement) {
        final Object[] array = (Object[]) this.target;
        if (array != null) {
            for (int length = array.length, i = 0; i < length; ++i) {
                final Object o = array[i];
                // Bind positions start at 1.
                final int n = i + 1;
                // A null element binds SQL NULL at its own position.
                if (o == null) {
                    ((ProgramWrapper) statement).program.bindNull(n);
                } else if (o instanceof byte[]) {
                    ((ProgramWrapper) statement).program.bindBlob(n, (byte[]) o);
                } else if (o instanceof Float) {
                    ((ProgramWrapper) statement).program.bindDouble(n, (float) o);
                } else if (o instanceof Double) {
                    ((ProgramWrapper) statement).program.bindDouble(n, (double) o);
                } else if (o instanceof Long) {
                    ((ProgramWrapper) statement).program.bindLong(n, (long) o);
                } else if (o instanceof Integer) {
                    ((ProgramWrapper) statement).program.bindLong(n, (int)o);
                } else if (o instanceof Short) {
                    ((ProgramWrapper) statement).program.bindLong(n, (short) o);
                } else if (o instanceof Byte) {
                    ((ProgramWrapper) statement).program.bindLong(n, (byte) o);
                } else if (o instanceof String) {
                    ((ProgramWrapper) statement).program.bindString(n, (String) o);
                } else {
                    // Any type not matched above, such as a Character or a List, throws
                    // IllegalArgumentException naming the value and its 1-based index, after
                    // earlier elements have already been bound.
                    if (!(o instanceof Boolean)) {
                        throw new IllegalArgumentException("Cannot bind " + o + " at index " + n + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                    }
                    long flag;
                    // SQLite has no boolean type, so true is stored as 1 and false as 0.
                    if ((Boolean) o) {
                        flag = 1L;
                    }
                    else {
                        flag = 0L;
                    }
                    ((ProgramWrapper) statement).program.bindLong(n, flag);
                }
            }
            return;
        }
    }

    /**
     * Sends the k0_2 held in target through the controller's client; this requires the kind 15
     * constructor.
     */
    @Override
    public void flush() {
        ((AdController) this.payload).client.send((k0_2) this.target);
    }

    /**
     * Calls copy() on the stored request, sets value under the key kept in payload on that result,
     * and returns it.
     */
    @Override
    public Request createRequest(final RequestValue value) {
        final Request request = ((Request) this.target).copy();
        request.set((String) this.payload, value);
        return request;
    }

    /**
     * On the first call, builds the "volley" path under the context's cache dir and keeps it in
     * payload, so later calls return the same File object. It requires the Context constructor
     * with a day other than 16, where payload starts null. The File is only a path here and is not
     * created on disk.
     */
    @Override
    public File getVolleyCacheDir() {
        if ((File) this.payload == null) {
            this.payload = new File(((Context) this.target).getCacheDir(), "volley");
        }
        return (File) this.payload;
    }

    @Override
    public String getAction() {
        return (String) this.payload;
    }

    /**
     * The default branch (kind 16) pairs the application context with a loader made by the
     * DefaultLoaderFactory in target. Case 11 asks the wrapped factory for a loader and wraps it
     * in a ComponentLoader, together with fields p, C and D of the source and a LoaderListener
     * bound to that same source.
     */
    @Override
    public AdLoader createLoader() {
        switch (this.kind) {
            default: {
                return new ContextLoader((Context) this.payload, ((DefaultLoaderFactory) this.target).createLoader());
            }
            case 11: {
                final z1_2 source = (z1_2) this.payload;
                final LoaderFactory factory = (LoaderFactory) this.target;
                return new ComponentLoader(source.p, factory.createLoader(), source.C, source.D, source, new LoaderListener(source));
            }
        }
    }

    /**
     * Same wrapping as case 11 of createLoader, for kind 10: the factory's task goes into a
     * WebTask with fields p, D and E of the source and a TaskListener on it.
     */
    @Override
    public AdTask createTask() {
        final x1_2 source = (x1_2) this.payload;
        final TaskFactory factory = (TaskFactory) this.target;
        return new WebTask(source.p, factory.createTask(), source.D, source.E, source, new TaskListener(source));
    }

    /**
     * The argument is the database and payload names the table; null is returned as there is no
     * result value.
     */
    @Override
    public Object clearTable(final Object o) {
        AdDatabase.clearTable((SQLiteDatabase) o, (String) this.payload);
        return null;
    }

    /**
     * Forwards the result's value to the stored listener. A RemoteException from that call is
     * logged and not rethrown, so the caller never sees it.
     */
    @Override
    public void handleResult(final AdResult result) {
        try {
            ((AdapterListener) this.payload).onResult(result.getValue());
        } catch (RemoteException ex) {
            AdLog.error("", ex);
        }
    }

    /**
     * Default, 21 and 22 only cast the argument to AdListenerProxy and return, so a wrong argument
     * type still throws ClassCastException. Case 18 passes the failure's source as f5_2, its
     * message and the stored Throwable to onFailure.
     */
    @Override
    public void dispatch(final Object o) {
        switch (this.kind) {
            default: {
                final AdListenerProxy listener = (AdListenerProxy) o;
                return;
            }
            case 21: {
                final AdListenerProxy listener = (AdListenerProxy) o;
                return;
            }
            case 22: {
                final AdListenerProxy listener = (AdListenerProxy) o;
                return;
            }
            case 18: {
                final FailureInfo failure = (FailureInfo) this.payload;
                ((FailureListener) o).onFailure((f5_2) failure.source, failure.message, (Throwable) this.target);
                return;
            }
        }
    }

    /**
     * The default branch (kind 17) clears d under the queue's lock but, unlike apply, does not put
     * the request back. It then falls into case 13, which does nothing.
     */
    @Override
    public void onError(final Throwable t) {
        switch (this.kind) {
            default: {
                synchronized ((d5_2) this.target) {
                    ((d5_2) this.target).d = null;
                }
            }
            case 13:
        }
    }

    /**
     * The default branch (kind 27) calls prepare on the scheduler, removes the ScheduledTask in
     * payload from its handler if one is stored, then calls a(false) on the q reached through the
     * owner's o(). Case 19 passes a HolderTask wrapping this holder to k on target.
     */
    public void release() {
        switch (this.kind) {
            default:
                ((TaskScheduler) this.target).prepare();
                if (this.payload != null) {
                    ((TaskScheduler) this.target).handler.removeCallbacks((ScheduledTask) this.payload);
                }
                ((com.google.android.gms.measurement.internal.e_2) ((TaskScheduler) this.target).owner).o().q.a(false);
                return;
            case 19:
                ((s3_2) this.target).k(new HolderTask(this));
        }
    }

    /**
     * The TaskResult is ignored; only the pending task stored in payload is removed from the
     * registry's listeners.
     */
    @Override
    public void removeListener(final TaskResult result) {
        ((ListenerRegistry) this.target).listeners.remove((PendingTask) this.payload);
    }

    /**
     * Sends {"state": s} as the onStateChanged event through A on target; a JSONException is
     * logged, not thrown.
     */
    public void dispatchStateChanged(final String s) {
        try {
            ((a2_2) this.target).A("onStateChanged", new JSONObject().put("state", (Object) s));
        } catch (JSONException ex) {
            AdLog.error("Error occurred while dispatching state change.", (Throwable)ex);
        }
    }

    /**
     * Sends width, height, maxSizeWidth, maxSizeHeight, density and rotation as
     * onScreenInfoChanged. density is widened to double. A NaN or infinite density makes put throw
     * JSONException, which is logged, and no event is sent.
     */
    public void dispatchScreenInfo(final int n, final int n2, final int n3, final int n4, final float n5, final int n6) {
        try {
            ((a2_2) this.target).A("onScreenInfoChanged", new JSONObject().put("width", n).put("height", n2).put("maxSizeWidth", n3).put("maxSizeHeight", n4).put("density", (double)n5).put("rotation", n6));
        } catch (JSONException ex) {
            AdLog.error("Error occurred while obtaining screen information.", (Throwable)ex);
        }
    }

    /**
     * Sends x, y, width and height as onSizeChanged. Int values with literal keys cannot make put
     * fail, so the catch only satisfies the checked exception.
     */
    public void dispatchSizeChanged(final int n, final int n2, final int n3, final int n4) {
        try {
            ((a2_2) this.target).A("onSizeChanged", new JSONObject().put("x", n).put("y", n2).put("width", n3).put("height", n4));
        } catch (JSONException ex) {
            AdLog.error("Error occurred while dispatching size change.", (Throwable)ex);
        }
    }

    /**
     * Builds {"message": s, "action": payload}. org.json drops a key whose value is null, so a
     * null s or a null action leaves that key out. When target is null, the object is still built
     * but nothing is sent.
     */
    public void dispatchError(final String s) {
        try {
            final JSONObject object = new JSONObject().put("message", (Object) s).put("action", (String) this.payload);
            final a2_2 adView = (a2_2) this.target;
            if (adView != null) {
                adView.A("onError", object);
            }
        } catch (JSONException ex) {
            AdLog.error("Error occurred while dispatching error event.", (Throwable)ex);
        }
    }

    /**
     * Kind 1 returns the descriptor's description, which is null if reading it failed; every other
     * kind falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1: {
                return (String) this.payload;
            }
        }
    }

    /**
     * The first byte must be 0 and the second must have its high bit set; otherwise the method
     * returns without touching the extractor. After skipping 6 more bytes, it decodes bytesLeft /
     * 4 entries of 4 bytes. That count is computed once, so 1 to 3 trailing bytes are ignored; 10
     * bytes left gives 2 entries. After the loop, the reader under key 0 is removed.
     */
    @Override
    public void parsePacket(final PacketBuffer buffer) {
        if (buffer.readUnsignedByte() != 0) {
            return;
        }
        if ((buffer.readUnsignedByte() & 0x80) == 0x0) {
            return;
        }
        buffer.skipBytes(6);
        for (int i = buffer.bytesLeft() / 4, j = 0; j < i; ++j) {
            buffer.readInto((BitReader) this.payload, 4);
            // Each entry is a 16-bit number, 3 skipped bits and a 13-bit key. For bytes 00 01 E1
            // 00, the number is 1, the bits 111 are skipped and the key is 256.
            final int number = ((BitReader) this.payload).readBits(16);
            ((BitReader) this.payload).skipBits(3);
            // Entries numbered 0 register nothing; their 13 bits are skipped instead.
            if (number != 0) {
                final int key = ((BitReader) this.payload).readBits(13);
                final StreamExtractor extractor = (StreamExtractor) this.target;
                // A key that already has a reader is left alone, so parsing the same table again
                // neither replaces that reader nor raises readerCount.
                if (extractor.readers.get(key) != null) {
                    continue;
                }
                final StreamExtractor owner = (StreamExtractor) this.target;
                owner.readers.put(key, new TableReader(new j_2(owner, key)));
                final StreamExtractor counter = (StreamExtractor) this.target;
                counter.readerCount = counter.readerCount + 1;
            }
            else {
                ((BitReader) this.payload).skipBits(13);
            }
        }
        ((StreamExtractor) this.target).readers.remove(0);
    }

    /**
     * No setup is done for any kind; the sources and the sink are ignored.
     */
    @Override
    public void onSessionReady(TimestampSource timestamps, OutputSink output, TrackIdSource trackIds) {
    }

    /**
     * Wraps info with field r of the stored o9_2 in an i0_2 and dispatches it on the argument
     * under the stored EventKey; this needs kind 23.
     */
    @Override
    public void sendAdRequest(final Object o, final RequestInfo info) {
        ((AdListenerProxy) o).dispatchEvent((EventKey) this.target, new i0_2(info, ((o9_2) this.payload).r));
    }

    /**
     * Kind 28 stores a ValueProvider in payload, so that object must also be a ContextHolder. The
     * config comes from calling createNetworkStack on the provider in target, and its result must
     * be a NetworkConfig.
     */
    @Override
    public Object createNetworkStack() {
        final Context context = ((ContextHolder) this.payload).getContext();
        final Object config = ((ValueProvider) this.target).createNetworkStack();
        return new NetworkStack(context, (NetworkConfig) config);
    }

    /**
     * Each call builds a new kind 2 holder with its own ConnectionPolicy and RetrySettings.
     */
    public static MultiTypeHolder createDefault() {
        return new MultiTypeHolder(new ConnectionPolicy(6), new RetrySettings(0));
    }
}
