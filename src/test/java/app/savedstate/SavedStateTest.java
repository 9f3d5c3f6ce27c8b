/*
 * Builds a parcel by hand, reads it through the saved-state creator, then writes it back and reads
 * it again. It checks that both named bundles and their order survive and that the rewritten
 * parcel has the same size.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateTest {

    @Test
    public void bundlesSurviveAParcelRoundTrip() {
        Bundle first = new Bundle();
        first.putInt("page", 3);
        Bundle second = new Bundle();
        second.putString("title", "North");
        Parcel in = Parcel.obtain();
        // Fields go in the order the creator reads them: a null parcelable, the entry count, the
        // keys, then the bundles in matching positions.
        in.writeParcelable(null, 0);
        in.writeInt(2);
        in.writeStringArray(new String[] {"pager", "label"});
        in.writeTypedArray(new Bundle[] {first, second}, 0);
        in.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(in);

        Parcel out = Parcel.obtain();
        state.writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(out);

        assertEquals(2, copy.states.mSize);
        assertEquals("pager", copy.states.keyAt(0));
        assertEquals(3, copy.states.valueAt(0).getInt("page"));
        assertEquals("label", copy.states.keyAt(1));
        assertEquals("North", copy.states.valueAt(1).getString("title"));
        // Equal sizes show that writing produces the same layout that was read.
        assertEquals(in.dataSize(), out.dataSize());
        assertTrue(copy.toString().contains("states={pager=Bundle"));
        in.recycle();
        out.recycle();
    }
}
