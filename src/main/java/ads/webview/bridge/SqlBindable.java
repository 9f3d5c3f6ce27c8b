/*
 * Contract MultiTypeHolder uses to bind arguments onto a SqlProgram and to return a string through
 * getAction.
 */
package ads.webview.bridge;

public interface SqlBindable {
    void bindArgs(SqlProgram statement);

    String getAction();
}
