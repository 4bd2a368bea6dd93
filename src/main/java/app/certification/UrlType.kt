package app.certification

/**
 * What a footer link leads to: the contact page, which the app answers with its own mailbox for a
 * logged-in user, or any other page.
 */
enum class UrlType {
    Contact,
    Other;

    companion object {
        /** A link whose last path segment is "contact" (any case), e.g. "/de/contact". */
        fun classify(url: String): UrlType =
            if (url.substringBefore('?').trimEnd('/').substringAfterLast('/').equals("contact", ignoreCase = true)) Contact else Other
    }
}
