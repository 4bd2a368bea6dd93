/*
 * A lazily created, process-wide set of extra library versions, read while holding the set's own
 * lock.
 */
package library.version;

import java.util.HashSet;

public final class GlobalLibraryVersionRegistry {
    public static volatile GlobalLibraryVersionRegistry INSTANCE;
    public final HashSet libraryVersions = new HashSet<>();
}
