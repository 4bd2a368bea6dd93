package app.sdk

/** The distribution this build was made for. */
object DistributionHolder {
    val current: BuildFlavorType get() = BuildFlavor.current()
}
