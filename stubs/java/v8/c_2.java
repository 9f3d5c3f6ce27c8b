// Stand-in for the perf metric's application-wide part: the app id and the application info.
package v8;

public class c_2 extends a9.s_2 {
    public String googleAppId;
    public v8.a_2 applicationInfo;

    public static a9.s_2.a_2<c_2> L() {
        return new a9.s_2.a_2<>(new c_2());
    }

    public static void A(c_2 m, String googleAppId) {
        m.googleAppId = googleAppId;
    }

    public static void E(c_2 m, v8.a_2 applicationInfo) {
        m.applicationInfo = applicationInfo;
    }
}
