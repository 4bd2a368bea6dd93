/*
 * Enumerates installation sources, each carrying the string identifier it is matched against.
 */
package com.belmenix.app.entities.domain.base

enum class InstallationSource(val identifier: String) {
    Google("Google"),
    Huawei("Huawei"),
    Other("Other");

    companion object {
        /**
         * Matches identifiers exactly and case-sensitively, so an unmatched string such as
         * "google" yields Other.
         */
        fun parseValue(identifier: String): InstallationSource =
                InstallationSource.values().find { sourceEnumItem -> sourceEnumItem.identifier == identifier } ?: Other
    }
}
