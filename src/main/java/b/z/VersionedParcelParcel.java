package b.z;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel as blocks headed by two ints, the block size (counted from
 * the header start) and the field id, between positions mOffset and mEnd.
 */
public class VersionedParcelParcel extends VersionedParcel {

    public final String mPrefix;
    public final SparseIntArray mPositionLookup = new SparseIntArray();
    public final Parcel mParcel;
    public final int mOffset;
    public final int mEnd;
    public int mCurrentField = -1;
    public int mNextRead = 0;
    public int mFieldId = -1;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(),
                "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel parcel, int start, int end, String prefix,
               ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
               ArrayMap<String, Class> creatorCache) {
        super(readCache, writeCache, creatorCache);
        this.mParcel = parcel;
        mOffset = start;
        mEnd = end;
        mNextRead = mOffset;
        mPrefix = prefix;
    }

    // Writes the size of the current field into the placeholder reserved when the field was started.
    @Override
    public void closeField() {
        // Does nothing until setOutputField has started a field. The size covers the header, so a header at 100
        // with the data ending at 140 stores 40.
        if (mCurrentField >= 0) {
            int position = mPositionLookup.get(mCurrentField);
            final int dataPosition = mParcel.dataPosition();
            mParcel.setDataPosition(position);
            mParcel.writeInt(dataPosition - position);
            mParcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The child starts at the current position. It ends at mNextRead, or at mEnd if no field
        // has been read yet.
        return new VersionedParcelParcel(mParcel, mParcel.dataPosition(),
            this.mNextRead == mOffset ? mEnd : mNextRead, mPrefix + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public boolean readField(int fieldId) {
        while (mNextRead < mEnd) {
            if (mFieldId == fieldId) {
                return true;
            }
            if (String.valueOf(mFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Reads only forward: mNextRead jumps to the next header by the stored size.
            mParcel.setDataPosition(mNextRead);
            int size = mParcel.readInt();
            mFieldId = mParcel.readInt();
            mNextRead += size;
        }
        return mFieldId == fieldId;
    }

    @Override
    public void setOutputField(int fieldId) {
        // The previous field must get its size before this field's placeholder is written.
        closeField();
        mCurrentField = fieldId;
        mPositionLookup.put(fieldId, mParcel.dataPosition());
        mParcel.writeInt(0);
        mParcel.writeInt(fieldId);
    }
}
