package library.version;

import java.util.Set;

import pe.a0_2;
import pe.z_2;

/**
 * Builds the container from every LibraryVersion the container holds, plus the shared global
 * registry.
 */
public final class LibraryVersionRegistrar implements pe.e_2 {
    @Override // pe.e_2
    public final Object c(a0_2 container) {
        Set set = container.b(z_2.a(LibraryVersion.class));
        GlobalLibraryVersionRegistry registry = GlobalLibraryVersionRegistry.INSTANCE;
        // Double-checked creation. INSTANCE is volatile, so no thread sees a half-built registry,
        // and the recheck under the lock means only one registry is ever created.
        if (registry == null) {
            synchronized (GlobalLibraryVersionRegistry.class) {
                registry = GlobalLibraryVersionRegistry.INSTANCE;
                if (registry == null) {
                    registry = new GlobalLibraryVersionRegistry();
                    GlobalLibraryVersionRegistry.INSTANCE = registry;
                }
            }
        }
        return new LibraryVersionContainer(set, registry);
    }
}
