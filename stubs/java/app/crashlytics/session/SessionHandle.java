// Stand-in for the files of one native crash session.
package app.crashlytics.session;

public interface SessionHandle {
}
