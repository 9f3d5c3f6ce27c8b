// Stand-in for the preview listener that runs its action when the surface is no longer in use.
package app.tasks;

import androidx.camera.view.c_2;

public class b1_2 implements c_2.a_2 {
    public final Runnable action;

    public b1_2(Runnable action) {
        this.action = action;
    }

    @Override
    public void a() {
        action.run();
    }
}
