// Stand-in for the saved-state base: a Parcelable that writes and reads its super state first.
package j1;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    public final Parcelable superState;

    protected a_2(Parcel source, ClassLoader loader) {
        superState = source.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
