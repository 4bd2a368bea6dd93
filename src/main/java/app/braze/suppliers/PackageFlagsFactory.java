/*
 * Builds PackageManager.ApplicationInfoFlags with a value of zero, meaning no flag bits are set.
 */
package app.braze.suppliers;

import android.content.pm.PackageManager;

public final class PackageFlagsFactory {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(0L);
    }
}
