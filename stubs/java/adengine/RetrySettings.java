// Stand-in for the ads engine's retry settings.
package adengine;

public class RetrySettings {
    public final int maxRetries;

    public RetrySettings(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
