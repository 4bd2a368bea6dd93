package library.version;

import android.content.Context;

import pe.m_2;

public final class LibraryVersionComponents {
    /**
     * The version is fixed at registration. A null version throws here, not when the component is
     * resolved.
     */
    public static pe.b_2<?> createComponent(String libraryName, String version) {
        AutoValueLibraryVersion autoValueLibraryVersion = new AutoValueLibraryVersion(libraryName, version);
        pe.b_2.a_2 builder = pe.b_2.a(LibraryVersion.class);
        builder.e = 1;
        builder.f = new pe.a_2(autoValueLibraryVersion);
        return builder.b();
    }

    /**
     * The version is computed later by the provider, so it can depend on the Context.
     * Context.class is handed to the builder before the factory that reads it.
     */
    public static pe.b_2<?> createComponentWithProvider(String libraryName, VersionProvider<Context> versionProvider) {
        pe.b_2.a_2 builder = pe.b_2.a(LibraryVersion.class);
        builder.e = 1;
        builder.a(m_2.a(Context.class));
        builder.f = new LibraryVersionComponentFactory(libraryName, versionProvider);
        return builder.b();
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
