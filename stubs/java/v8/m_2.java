// Stand-in for a trace metric: name, start and duration in microseconds, subtraces and sessions.
// The lists are replaced, not changed, so a copy made by the builder keeps its own.
package v8;

import java.util.ArrayList;
import java.util.List;

public class m_2 extends a9.s_2 {
    public String name;
    public long clientStartTimeUs;
    public long durationUs;
    public List<m_2> subtraces = new ArrayList<>();
    public List<k_2> perfSessions = new ArrayList<>();

    public static b_2 T() {
        return new b_2();
    }

    public static void A(m_2 m, String name) {
        m.name = name;
    }

    public static void D(m_2 m, Iterable<? extends m_2> more) {
        List<m_2> all = new ArrayList<>(m.subtraces);
        for (m_2 trace : more) all.add(trace);
        m.subtraces = all;
    }

    public static void F(m_2 m, k_2 session) {
        List<k_2> all = new ArrayList<>(m.perfSessions);
        all.add(session);
        m.perfSessions = all;
    }

    public static final class b_2 extends a9.s_2.a_2<m_2> {
        public b_2() {
            super(new m_2());
        }

        public void s(long clientStartTimeUs) {
            o();
            o.clientStartTimeUs = clientStartTimeUs;
        }

        public void t(long durationUs) {
            o();
            o.durationUs = durationUs;
        }
    }
}
