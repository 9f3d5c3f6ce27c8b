// Stand-in for the SQLite support library's statement type that arguments are bound onto.
package ads.webview.bridge;

public interface SqlProgram {
}
