// Stand-in for the ads SDK's client API: makes native ad loader builders in this process.
package o3;

public final class j_2 {
    public c0_2 a(String adUnitId) {
        return new c0_2(adUnitId);
    }
}
