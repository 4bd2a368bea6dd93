/*
 * Builds a LibraryVersion when the container asks for one, working out the version at that moment
 * from the container's Context through the stored provider.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LibraryVersionComponentFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponentFactory(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override // ComponentFactory
    public final Object create(ComponentContainer container) {
        Context context = container.get(Context.class);
        // A null version from the provider makes the AutoValueLibraryVersion constructor throw
        // NullPointerException("Null version").
        String version = this.versionProvider.getVersion(context);
        return new AutoValueLibraryVersion(this.libraryName, version);
    }
}
