// Stand-in for Play Core's review error: code -1 is "store not found".
package com.google.android.play.core.review;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class ReviewException extends ApiException {
    public ReviewException(int errorCode) {
        super(new Status(errorCode, null));
    }
}
