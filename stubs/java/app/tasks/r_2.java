// Stand-in for the work a crash reporting controller hands to its background worker.
package app.tasks;

public class r_2 implements Runnable {
    public final c3.h_2 controller;

    public r_2(c3.h_2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.a();
    }
}
