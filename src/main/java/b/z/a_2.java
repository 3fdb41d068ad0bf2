package b.z;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Base of the parcel field reader/writer: the three reflection caches and the field operations.
 */
public abstract class a_2 {
    public final ArrayMap<String, Method> a;
    public final ArrayMap<String, Method> b;
    public final ArrayMap<String, Class> c;

    public a_2(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
               ArrayMap<String, Class> creatorCache) {
        a = readCache;
        b = writeCache;
        c = creatorCache;
    }

    // Closes the field being written.
    public abstract void a();

    // A reader/writer for a nested block starting at the current position.
    public abstract a_2 b();

    // Moves to the field with this id; false if it is not there.
    public abstract boolean h(int fieldId);

    // Starts writing the field with this id.
    public abstract void l(int fieldId);
}
