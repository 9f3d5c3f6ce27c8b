// Stand-in for the native crash component: keeps the sessions it opened.
package crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.crashlytics.session.SessionApi;
import app.crashlytics.session.SessionHandle;

public class NativeSession implements SessionApi {
    private final Map<String, Handle> sessions = new ConcurrentHashMap<>();

    @Override
    public SessionHandle sessionFor(String sessionId) {
        return sessions.get(sessionId);
    }

    @Override
    public boolean hasNativeSession() {
        return !sessions.isEmpty();
    }

    @Override
    public boolean isSessionActive(String sessionId) {
        return sessions.containsKey(sessionId);
    }

    @Override
    public void openNativeSession(String sessionId, String generator, long startedAtSeconds, l7.c0_2 staticSessionData) {
        sessions.put(sessionId, new Handle(sessionId, generator, startedAtSeconds, staticSessionData));
    }

    public static final class Handle implements SessionHandle {
        public final String sessionId;
        public final String generator;
        public final long startedAtSeconds;
        public final l7.c0_2 staticSessionData;

        Handle(String sessionId, String generator, long startedAtSeconds, l7.c0_2 staticSessionData) {
            this.sessionId = sessionId;
            this.generator = generator;
            this.startedAtSeconds = startedAtSeconds;
            this.staticSessionData = staticSessionData;
        }
    }
}
