/*
 * A library name and version pair, implemented by AutoValueLibraryVersion.
 */
package library.version;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersion {
    public abstract String libraryName();

    public abstract String version();
}
