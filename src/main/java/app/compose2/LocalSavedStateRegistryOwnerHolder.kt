/*
 * Provides one process-wide composition local for the saved-state registry owner, found by
 * reflection once when the object initializes and then shared by every reader of the field.
 */
package app.compose2

import androidx.compose.runtime.ProvidableCompositionLocal
import bp.e_2
import com.belmenix.app.entities.domain.SideloadedAppUpdateDataMapperRef
import f1.p4_2
import s6.SavedStateRegistryOwner

object LocalSavedStateRegistryOwnerHolder {
    // Reuses the compose-ui local unless its getter carries the e_2 annotation; otherwise falls back to a new local.
    @JvmField
    val localSavedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner> =
        kotlin.runCatching {
            // Any failure in this chain, such as a missing class or method or a null class loader,
            // is caught by runCatching and leads to the fallback local; invoke receives null
            // because the Kt-class getter is static.
            SavedStateRegistryOwner::class.java.classLoader!!
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalSavedStateRegistryOwner")
                .takeUnless { method ->
                    method.annotations.any {
                        it is e_2
                    }
                }?.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner>
        }.getOrNull() ?: p4_2(SideloadedAppUpdateDataMapperRef(2))
}
