package app.sdk

/**
 * How this build is distributed: through a store, or as a directly downloaded APK.
 */
sealed interface BuildFlavorType {
    companion object {
        /** A store build, the default flavor. */
        val DEFAULT: BuildFlavorType = DistributionStore.GooglePlay

        /** The directly downloaded APK, which updates itself. */
        val Sideload: BuildFlavorType = DistributionChannel.DirectApk
    }
}

enum class DistributionStore : BuildFlavorType {
    GooglePlay,
    HuaweiAppGallery,
}

sealed interface DistributionChannel : BuildFlavorType {
    data object DirectApk : DistributionChannel
}

object BuildFlavor {
    /** Fixed per build, like a generated BuildConfig flavor; this is the default store build. */
    fun current(): BuildFlavorType = BuildFlavorType.DEFAULT
}
