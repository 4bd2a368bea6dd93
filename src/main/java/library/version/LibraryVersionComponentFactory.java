package library.version;

import android.content.Context;

import pe.a0_2;

public final class LibraryVersionComponentFactory implements pe.e_2 {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public LibraryVersionComponentFactory(String libraryName, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    /**
     * The version is resolved on each call from the container's Context. A null version from the
     * provider throws NullPointerException in the constructor.
     */
    @Override // pe.e_2
    public final Object c(a0_2 container) {
        Context context = container.a(Context.class);
        String version = this.versionProvider.getVersion(context);
        return new AutoValueLibraryVersion(this.libraryName, version);
    }
}
