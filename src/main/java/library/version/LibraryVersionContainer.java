/*
 * Produces a text description of library versions. The set given at construction is joined once,
 * and each getDescription call appends whatever the shared registry holds at that moment.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionContainer implements VersionDescriptor {
    public final GlobalLibraryVersionRegistry registry;
    public final String versions;

    public LibraryVersionContainer(Set<LibraryVersion> set, GlobalLibraryVersionRegistry registry) {
        this.versions = joinVersions(set);
        this.registry = registry;
    }

    /**
     * Each entry becomes name/version, entries are separated by single spaces in the set's
     * iteration order, and nothing follows the last one. For lib/2 and tool/5 the result is "lib/2
     * tool/5".
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            builder.append(libraryVersion.libraryName());
            builder.append('/');
            builder.append(libraryVersion.version());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override // library.version.VersionDescriptor
    public final String getDescription() {
        String versions = this.versions;
        GlobalLibraryVersionRegistry registry = this.registry;
        Set unmodifiableSet;
        synchronized (registry.libraryVersions) {
            unmodifiableSet = Collections.unmodifiableSet(registry.libraryVersions);
        }
        // With an empty registry the precomputed string is returned as it is. Otherwise one space
        // separates it from the registry entries, so an empty constructor set produces a leading
        // space.
        if (unmodifiableSet.isEmpty()) {
            return versions;
        }
        StringBuilder builder = new StringBuilder().append(versions).append(' ');
        GlobalLibraryVersionRegistry registry2 = this.registry;
        Set unmodifiableSet2;
        synchronized (registry2.libraryVersions) {
            unmodifiableSet2 = Collections.unmodifiableSet(registry2.libraryVersions);
        }
        builder.append(joinVersions(unmodifiableSet2));
        return builder.toString();
    }
}
