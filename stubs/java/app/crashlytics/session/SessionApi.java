// Stand-in for the crash reporter's native session component.
package app.crashlytics.session;

public interface SessionApi {
    SessionHandle sessionFor(String sessionId);

    boolean hasNativeSession();

    boolean isSessionActive(String sessionId);

    void openNativeSession(String sessionId, String generator, long startedAtSeconds, l7.c0_2 staticSessionData);
}
