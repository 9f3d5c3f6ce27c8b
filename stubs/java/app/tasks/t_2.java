// Stand-in for a camera: its state (q), s() opens the device; c_2 hears that a camera may be opened,
// f_2.b_2 is a scheduled reopen that can be cancelled (o).
package app.tasks;

public class t_2 {
    public volatile e_2 q = e_2.PENDING_OPEN;

    public void s(boolean reopening) {
        q = e_2.OPENING;
    }

    public enum e_2 {
        PENDING_OPEN, OPENING, REOPENING
    }

    public static class c_2 implements y.r_2.b_2 {
        public final t_2 this$0;

        public c_2(t_2 camera) {
            this.this$0 = camera;
        }
    }

    public static class f_2 {
        public final t_2 this$0;

        public f_2(t_2 camera) {
            this.this$0 = camera;
        }

        public static class b_2 {
            public final f_2 this$1;
            public volatile boolean o;

            public b_2(f_2 callback) {
                this.this$1 = callback;
            }
        }
    }
}
