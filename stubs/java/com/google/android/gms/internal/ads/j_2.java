// Stand-in for the media extractor's section reader for one stream id of an extractor.
package com.google.android.gms.internal.ads;

import adengine.StreamExtractor;

public class j_2 {
    public final StreamExtractor owner;
    public final int streamId;

    public j_2(StreamExtractor owner, int streamId) {
        this.owner = owner;
        this.streamId = streamId;
    }
}
