package app.settings

/**
 * The licence (gambling jurisdiction) this build runs under; this build is the "com" one.
 * clientId names the app's jurisdiction to the live hub.
 */
enum class AppSettings(val key: String) {
    Com("com"),
    Germany("de"),
    IWP("iwp"),
    Spain("es"),
    Sweden("se");

    val clientId: String get() = key

    object Store {
        fun current(): AppSettings = AppSettings.current()
    }

    companion object {
        fun current(): AppSettings = entries.first { it.key == "com" }
    }
}
