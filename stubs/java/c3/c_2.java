// Stand-in for the deferred open of a native session: opens it on the component once available.
package c3;

import app.crashlytics.session.SessionApi;
import deferred.ConfigCallbacks;
import deferred.ConfigProvider;

public class c_2 implements ConfigCallbacks.Listener<SessionApi> {
    public final String sessionId;
    public final String generator;
    public final long startedAtSeconds;
    public final l7.c0_2 staticSessionData;

    public c_2(String sessionId, String generator, long startedAtSeconds, l7.c0_2 staticSessionData) {
        this.sessionId = sessionId;
        this.generator = generator;
        this.startedAtSeconds = startedAtSeconds;
        this.staticSessionData = staticSessionData;
    }

    @Override
    public void onProviderReady(ConfigProvider<SessionApi> provider) {
        provider.get().openNativeSession(sessionId, generator, startedAtSeconds, staticSessionData);
    }
}
