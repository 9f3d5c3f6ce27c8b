// Stand-in for a preview surface view: g is told once when its surface is no longer in use.
package androidx.camera.view;

public class d_2 {
    public c_2.a_2 g;
}
