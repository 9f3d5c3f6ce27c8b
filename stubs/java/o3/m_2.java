// Stand-in for the ads SDK's holder of its flag reader.
package o3;

import p4.sn;

public final class m_2 {
    public static final m_2 d = new m_2();

    public final sn c = new sn();
}
