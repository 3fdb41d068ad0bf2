// Host stand-in (Robolectric): each test run gets new storage folders, but FileProvider keeps the
// roots it resolved in a static cache, as a device's app process would for its one lifetime. This
// empties that cache before each run, so the provider serves this run's folders. Registered in
// META-INF/services of the test resources.
package host;

import androidx.core.content.FileProvider;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.Map;

public class FreshFileProviderRoots implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
