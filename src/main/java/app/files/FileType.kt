package app.files

/** The kind of file a link points at, read from the extension of its path. */
enum class FileType {
    Pdf,
    Other;

    companion object {
        /** The query and fragment are ignored: "https://x/doc.PDF?id=1" is a Pdf. */
        fun fromUrl(url: String): FileType =
            if (url.substringBefore('#').substringBefore('?').endsWith(".pdf", ignoreCase = true)) Pdf else Other
    }
}
