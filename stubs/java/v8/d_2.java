// Stand-in for the app state a perf metric is recorded in.
package v8;

public enum d_2 {
    FOREGROUND_BACKGROUND
}
