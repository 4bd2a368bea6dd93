package config

import app.debug2.isDebugBuild

/** Switches fixed per build, like generated BuildConfig fields: this is the default (non-Greek) build. */
object BuildFlags {
    val isDebug: Boolean get() = isDebugBuild

    /** The Greek licence's build, which shows the gaming commission's certification footer. */
    const val isGreece: Boolean = false
}
