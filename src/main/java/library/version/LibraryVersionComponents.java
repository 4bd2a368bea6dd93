/*
 * Offers two ways to add a LibraryVersion to the container's set of that type: with a fixed
 * version object, or with a version computed later from the Android Context.
 */
package library.version;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

public final class LibraryVersionComponents {
    public static Component<?> createComponent(String libraryName, String version) {
        // The version object is made here, so a null version throws at once, and the factory then
        // hands back this same instance each time.
        AutoValueLibraryVersion autoValueLibraryVersion = new AutoValueLibraryVersion(libraryName, version);
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        builder.factory(container -> autoValueLibraryVersion);
        return builder.build();
    }

    public static Component<?> createComponentWithProvider(String libraryName, VersionProvider<Context> versionProvider) {
        Component.Builder builder = Component.intoSetBuilder(LibraryVersion.class);
        // The required Context dependency lets the container supply a Context to the factory when
        // the component is created.
        builder.add(Dependency.required(Context.class));
        builder.factory(new LibraryVersionComponentFactory(libraryName, versionProvider));
        return builder.build();
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
