package settings

/**
 * The market the app is set up for; its currency is shown before a user logs in.
 */
enum class AppSettings {
    DE,
    AT,
    DK,
    NC,
    SE;

    companion object {
        /** Fixed per build; this build serves the German market. */
        fun current(): AppSettings = DE
    }
}
