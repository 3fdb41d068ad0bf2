package b.z;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel as blocks headed by two ints, the block size (counted from
 * the header start) and the field id, between positions f and g.
 */
public class b_2 extends a_2 {

    public final String h;
    public final SparseIntArray d_4 = new SparseIntArray();
    public final Parcel e;
    public final int f;
    public final int g;
    public int i = -1;
    public int j = 0;
    public int k = -1;

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(),
                "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public b_2(Parcel parcel, int start, int end, String prefix,
               ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
               ArrayMap<String, Class> creatorCache) {
        super(readCache, writeCache, creatorCache);
        this.e = parcel;
        f = start;
        g = end;
        j = f;
        h = prefix;
    }

    // Writes the size of the current field into the placeholder reserved when the field was started.
    @Override
    public void a() {
        // Does nothing until l has started a field. The size covers the header, so a header at 100
        // with the data ending at 140 stores 40.
        if (i >= 0) {
            int position = d_4.get(i);
            final int dataPosition = e.dataPosition();
            e.setDataPosition(position);
            e.writeInt(dataPosition - position);
            e.setDataPosition(dataPosition);
        }
    }

    @Override
    public a_2 b() {
        // The child starts at the current position. It ends at j, or at g if no field has been
        // read yet.
        return new b_2(e, e.dataPosition(),
            this.j == f ? g : j, h + "  ", a, b, c);
    }

    @Override
    public boolean h(int fieldId) {
        while (j < g) {
            if (k == fieldId) {
                return true;
            }
            if (String.valueOf(k).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reads only forward: j jumps to the next header by the stored size.
            e.setDataPosition(j);
            int size = e.readInt();
            k = e.readInt();
            j += size;
        }
        return k == fieldId;
    }

    @Override
    public void l(int fieldId) {
        // The previous field must get its size before this field's placeholder is written.
        a();
        i = fieldId;
        d_4.put(fieldId, e.dataPosition());
        e.writeInt(0);
        e.writeInt(fieldId);
    }
}
