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
        b_2 out = new b_2(parcel);
        out.l(1);
        parcel.writeInt(11);
        out.l(2);
        parcel.writeString("two");
        out.l(5);
        parcel.writeInt(55);
        out.a();

        parcel.setDataPosition(0);
        b_2 in = new b_2(parcel);
        assertTrue(in.h(2));
        assertEquals("two", parcel.readString());
        assertFalse(in.h(3));
        assertTrue(in.h(5));
        assertEquals(55, parcel.readInt());
        assertFalse(in.h(7));
        parcel.recycle();
    }
}
