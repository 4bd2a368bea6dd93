package library.version;

/** A text that names the library versions a container holds ("name/version" entries). */
public interface VersionDescriptor {
    String getDescription();
}
