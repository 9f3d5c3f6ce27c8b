// Stand-in for the perf metric's application info: package name, SDK version, version name.
// Inside this class the simple name a_2 is the inherited builder, so the class names itself in full.
package v8;

public class a_2 extends a9.s_2 {
    public String packageName;
    public String sdkVersion;
    public String versionName;

    public static a9.s_2.a_2<v8.a_2> G() {
        return new a9.s_2.a_2<>(new v8.a_2());
    }

    public static void A(v8.a_2 m, String packageName) {
        m.packageName = packageName;
    }

    public static void B(v8.a_2 m, String sdkVersion) {
        m.sdkVersion = sdkVersion;
    }

    public static void C(v8.a_2 m, String versionName) {
        m.versionName = versionName;
    }
}
