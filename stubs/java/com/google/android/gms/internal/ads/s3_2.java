// Stand-in for the ads SDK's worker: k queues a task for it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import adengine.HolderTask;

public class s3_2 {
    public final List<HolderTask> tasks = new ArrayList<>();

    public void k(HolderTask task) {
        tasks.add(task);
    }
}
