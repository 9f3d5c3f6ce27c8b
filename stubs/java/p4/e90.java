// Stand-in for Play Core's app-update component: t provides the update manager.
package p4;

import l6.j_2;
import r6.x_2;

public final class e90 {
    public final Object t;

    public e90(j_2 module) {
        this.t = new x_2(module);
    }
}
