@file:Suppress("ClassName", "FunctionName")

package od

import com.belmenix.app.entities.domain.base.InstallationSource

/**
 * The source of a forced installation source (obfuscated name), resolved from Koin by
 * InstallationSourceKt: C gives the installation source to report.
 */
interface m_2 {
    fun C(): InstallationSource
}
