// Stand-in for Play Core's update-manager provider: zza_2 gives the one manager for the module's context.
package r6;

import l6.b_2;
import l6.j_2;

public final class x_2 {
    public final j_2 module;
    private b_2 manager;

    public x_2(j_2 module) {
        this.module = module;
    }

    public synchronized Object zza_2() {
        if (manager == null) {
            manager = new b_2(module.n);
        }
        return manager;
    }
}
