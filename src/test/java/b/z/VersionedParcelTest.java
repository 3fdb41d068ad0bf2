/*
 * Writes fields 1, 2 and 5 through one VersionedParcelParcel, rewinds the Parcel and reads them
 * with a second instance. readField(id) returns true and leaves the Parcel at that field's value,
 * or returns false for an id never written, here 3 and 7.
 */
package b.z;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedParcelTest {
    @Test
    public void fieldsAreFoundById() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel out = new VersionedParcelParcel(parcel);
        out.setOutputField(1);
        parcel.writeInt(11);
        out.setOutputField(2);
        parcel.writeString("two");
        out.setOutputField(5);
        parcel.writeInt(55);
        // closeField ends field 5 before the Parcel is rewound.
        out.closeField();

        parcel.setDataPosition(0);
        VersionedParcelParcel in = new VersionedParcelParcel(parcel);
        assertTrue(in.readField(2));
        assertEquals("two", parcel.readString());
        assertFalse(in.readField(3));
        assertTrue(in.readField(5));
        assertEquals(55, parcel.readInt());
        assertFalse(in.readField(7));
        parcel.recycle();
    }
}
