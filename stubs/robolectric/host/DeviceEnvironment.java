// Host stand-in (Robolectric): the device's storage layout. On a device the public folders
// (Movies, Pictures, ...) lie under external storage; Robolectric puts them apart. And a new
// install has no all-files access: its app op stays at the default, so the MANAGE_EXTERNAL_STORAGE
// permission decides, where Robolectric allows every app op (and lists no external dir, which
// the framework's own check needs). Registered in robolectric.properties.
package host;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@Implements(Environment.class)
public class DeviceEnvironment extends ShadowEnvironment {

    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        setExternalStoragePublicDirectory(getExternalStorageDirectory().toPath());
        return ShadowEnvironment.getExternalStoragePublicDirectory(type);
    }

    @Implementation
    protected static boolean isExternalStorageManager() {
        return RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
