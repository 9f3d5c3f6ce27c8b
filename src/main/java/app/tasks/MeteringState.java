/*
 * Holds mutable metering state in public fields: current and saved region arrays for ae, af and
 * awb, an active flag, a pending af outcome and a trigger completer.
 */
package app.tasks;

import android.hardware.camera2.params.MeteringRectangle;

import futures.Resolver;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class MeteringState {
    public final StatusTask camera;
    public final Executor executor;

    /**
     * Volatile so a write made on one thread is seen by readers on other threads without locking.
     */
    public volatile boolean meteringActive = false;
    public StatusTask.Outcome afCallback = null;

    /**
     * All six region arrays start empty rather than null, so their length can be read before any
     * regions are set.
     */
    public MeteringRectangle[] aeMeteringRegions = new MeteringRectangle[0];
    public MeteringRectangle[] afMeteringRegions = new MeteringRectangle[0];
    public MeteringRectangle[] awbMeteringRegions = new MeteringRectangle[0];

    public MeteringRectangle[] aeMeteringRegionsSaved = new MeteringRectangle[0];
    public MeteringRectangle[] afMeteringRegionsSaved = new MeteringRectangle[0];
    public MeteringRectangle[] awbMeteringRegionsSaved = new MeteringRectangle[0];

    public Resolver.Completer<Void> triggerCompleter = null;

    public MeteringState(StatusTask camera,
                         ScheduledExecutorService scheduler,
                         Executor executor) {
        this.camera = camera;
        this.executor = executor;
    }
}
