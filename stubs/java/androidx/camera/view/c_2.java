// Stand-in for the preview implementation; a_2 is told when its surface is no longer in use.
package androidx.camera.view;

public class c_2 {
    public interface a_2 {
        void a();
    }
}
