// Stand-in for the ads SDK's empty native ad loader builder, used when a builder cannot be built:
// no unit and no listeners, so its loads tell nobody.
package o3;

public class q2_2 extends c0_2 {
    public q2_2() {
        super(null);
    }
}
