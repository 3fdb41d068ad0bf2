package b.z;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the parcel field reader/writer: the three reflection caches and the field operations.
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> mReadCache;
    public final ArrayMap<String, Method> mWriteCache;
    public final ArrayMap<String, Class> mParcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
               ArrayMap<String, Class> creatorCache) {
        mReadCache = readCache;
        mWriteCache = writeCache;
        mParcelizerCache = creatorCache;
    }

    // Closes the field being written.
    public abstract void closeField();

    // A reader/writer for a nested block starting at the current position.
    public abstract VersionedParcel createSubParcel();

    // Moves to the field with this id; false if it is not there.
    public abstract boolean readField(int fieldId);

    // Starts writing the field with this id.
    public abstract void setOutputField(int fieldId);
}
