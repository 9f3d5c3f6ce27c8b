// Stand-in for Play Core's review error: code -1 is "store not found"; b the error kind.
package m6;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class a_2 extends ApiException {
    public final int b;

    public a_2(int code, int kind) {
        super(new Status(code, null));
        this.b = kind;
    }
}
