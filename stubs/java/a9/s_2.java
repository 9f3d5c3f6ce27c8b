// Stand-in for the lite message base the perf metrics are built on. Its builder changes `o` in
// place; once m() has handed `o` out, o() makes a copy before the next change.
package a9;

public abstract class s_2 implements Cloneable {
    protected s_2 copy() {
        try {
            return (s_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public static class a_2<M extends s_2> {
        public M o;
        private boolean built;

        public a_2(M o) {
            this.o = o;
        }

        @SuppressWarnings("unchecked")
        public void o() {
            if (built) {
                o = (M) o.copy();
                built = false;
            }
        }

        public M m() {
            built = true;
            return o;
        }
    }
}
