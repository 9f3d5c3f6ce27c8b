/*
 * Checks the perf dependency providers and the data-collection flag. Each provider chooses what
 * get returns by the integer id it is built with, drawing on one shared PerfDependencies, and a
 * null dependency makes get throw NullPointerException. DataCollectionPreferences is built several
 * ways to show the order the flag is taken from: stored preference, then manifest metadata, then
 * true.
 */
package perf.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.datacollection.DataCollectionPreferences;

@RunWith(RobolectricTestRunner.class)
public class PerfTest {

    @Test
    public void providersHandOutWhatTheirIdSelectsAndRefuseNull() {
        y6.d_2 app = new y6.d_2(RuntimeEnvironment.getApplication(), new y6.d_2.Options("id"));
        c8.d_2 config = new c8.d_2();
        // The anonymous subclasses give distinct instances whose identity assertSame can check.
        b8.b_2<x8.i_2> sessions = new b8.b_2<x8.i_2>() { };
        b8.b_2<s2.g_2> performance = new b8.b_2<s2.g_2>() { };
        PerfDependencies deps = new PerfDependencies(app, config, sessions, performance);
        // AppComponentProvider ids: 0 yields l8.a_2.e(), 1 the config, 2 RemoteConfigManager's
        // instance, and both 3 and -1 the performance value.
        assertSame(l8.a_2.e(), new AppComponentProvider(deps, 0).get());
        assertSame(config, new AppComponentProvider(deps, 1).get());
        assertSame(RemoteConfigManager.getInstance(), new AppComponentProvider(deps, 2).get());
        assertSame(performance, new AppComponentProvider(deps, 3).get());
        assertSame(performance, new AppComponentProvider(deps, -1).get());
        // SessionComponentProvider ids: 0 yields the app, 1 the sessions value, and both 2 and 9
        // SessionManager's instance.
        assertSame(app, new SessionComponentProvider(deps, 0).get());
        assertSame(sessions, new SessionComponentProvider(deps, 1).get());
        assertSame(SessionManager.getInstance(), new SessionComponentProvider(deps, 2).get());
        assertSame(SessionManager.getInstance(), new SessionComponentProvider(deps, 9).get());
        PerfDependencies empty = new PerfDependencies(null, null, null, null);
        // Only id 1 has its message checked; app id 3 and session ids 0 and 1 are expected to
        // throw the same exception type.
        assertEquals("Cannot return null from a non-@Nullable @Provides method",
                assertThrows(NullPointerException.class, () -> new AppComponentProvider(empty, 1).get()).getMessage());
        assertThrows(NullPointerException.class, () -> new AppComponentProvider(empty, 3).get());
        assertThrows(NullPointerException.class, () -> new SessionComponentProvider(empty, 0).get());
        assertThrows(NullPointerException.class, () -> new SessionComponentProvider(empty, 1).get());
    }

    @Test
    public void dataCollectionFlagTakesStoredValueThenManifestThenTrue() {
        Application context = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionPreferences(context, "k", null).dataCollectionEnabled);
        Bundle meta = new Bundle();
        meta.putBoolean("firebase_data_collection_default_enabled", false);
        // Replacing the installed package's metadata makes instances built afterwards read the
        // manifest default of false.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = meta;
        DataCollectionPreferences prefs = new DataCollectionPreferences(context, "k", null);
        assertFalse(prefs.dataCollectionEnabled);
        // A stored true under "k" beats the manifest false. An instance built with "other" sees no
        // such stored value and falls back to the manifest false.
        prefs.preferences.edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionPreferences(context, "k", null).dataCollectionEnabled);
        assertFalse(new DataCollectionPreferences(context, "other", null).dataCollectionEnabled);
    }
}
