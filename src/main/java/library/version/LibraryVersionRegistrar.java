/*
 * Builds a LibraryVersionContainer from every LibraryVersion registered in the component container
 * plus the process-wide registry, creating that registry on first use.
 */
package library.version;

import java.util.Set;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class LibraryVersionRegistrar implements ComponentFactory {
    @Override // ComponentFactory
    public final Object create(ComponentContainer container) {
        Set set = container.setOf(Qualified.unqualified(LibraryVersion.class));
        GlobalLibraryVersionRegistry registry = GlobalLibraryVersionRegistry.INSTANCE;
        // This is double-checked locking on the class. The second read inside the lock stops two
        // threads from both creating an instance, and the volatile field makes the assigned
        // instance visible to other threads.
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
