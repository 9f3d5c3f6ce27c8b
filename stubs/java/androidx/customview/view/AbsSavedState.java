// Stand-in for AndroidX's saved-state base (AbsSavedState, once called j1.a_2): a Parcelable that
// writes and reads its super state first.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {

    private final Parcelable mSuperState;

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        mSuperState = source.readParcelable(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mSuperState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
