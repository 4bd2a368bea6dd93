/*
 * An immutable pair of library name and version, whose equality, hash and text form are all built
 * from both fields.
 */
package library.version;

import app.compose.content.v0_2;

public final class AutoValueLibraryVersion extends LibraryVersion {
    public final String libraryName;
    public final String version;

    public AutoValueLibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked here, but libraryName must also be non-null because equals
        // and hashCode call methods on it.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final String libraryName() {
        return this.libraryName;
    }

    @Override
    public final String version() {
        return this.version;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        // Any LibraryVersion implementation can compare equal, since the other object's values are
        // read through its accessor methods rather than its fields.
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName()) && this.version.equals(libraryVersion.version())) {
                equal = true;
                return equal;
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        // The name hash is mixed with 1000003 and the product may overflow and wrap, as Java
        // defines for int. Equal objects still hash equal, because only the two field hashes feed
        // in.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with LibraryVersion{libraryName= and the name. v0_2.a then receives the
        // builder, the version and the closing brace, and its result is what this method returns.
        StringBuilder builder = new StringBuilder("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return v0_2.a(builder, this.version, "}");
    }
}
