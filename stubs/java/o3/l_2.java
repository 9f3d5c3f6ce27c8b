// Stand-in for the ads SDK's client registry: hands out the client API.
package o3;

public final class l_2 {
    public static final l_2 f = new l_2();

    public final j_2 b = new j_2();
}
