package app.debug2

/**
 * The build's environment: Debug builds talk to the hosts set in the debug settings and log
 * verbosely, Release builds use the fixed hosts.
 */
enum class EnvironmentType {
    Debug,
    Release;

    companion object {
        /**
         * Fixed per build type, like a generated BuildConfig; this build is the debug build type.
         */
        @JvmField
        val EnvironmentValue: EnvironmentType = Debug

        @JvmStatic
        fun current(): EnvironmentType = EnvironmentValue
    }
}

fun isDebugBuild(): Boolean = isDebugBuild

object DebugMode {
    val isDebugBuild: Boolean get() = app.debug2.isDebugBuild

    @JvmStatic
    fun isEnabled(): Boolean = isDebugBuild
}
