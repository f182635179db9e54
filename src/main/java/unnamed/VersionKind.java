/*
 * Enumerates three kinds of version: language, compiler and API.
 */
package unnamed;

public enum VersionKind {
    LANGUAGE_VERSION,

    COMPILER_VERSION,

    API_VERSION
}
