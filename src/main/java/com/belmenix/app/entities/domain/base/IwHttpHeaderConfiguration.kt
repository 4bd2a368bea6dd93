/*
 * Builds a fixed map of HTTP headers once, at construction, describing the app: its installation
 * source, its form factor (tablet or phone, read from a boolean resource), a store flag, a version
 * and an authentication token. The map is assigned only in init and never changes afterwards, so
 * picking up different context values needs a new instance.
 */
package com.belmenix.app.entities.domain.base

import a1.d_2

import android.content.Context

import com.belmenix.app.R

class IwHttpHeaderConfiguration(applicationContext: Context) {

    val headers: Map<String, String>

    init {
        val installationSource = getInstallationSource()

        val isTablet = applicationContext.resources.getBoolean(R.bool.isTablet)

        val containerString = getContainerString(isTablet)

        val isStandardFlavour = d_2.S(applicationContext)

        val authenticationToken = "YOUR_AUTHENTICATION_TOKEN"

        val currentAppVersion = "3.3.0(884)"

        headers = mapOf(
                "Authentication" to authenticationToken,
                "X-IW-App-Scope" to "native",
                "X-IW-App-Container" to containerString,
                "X-IW-App-IsAndroidStore" to if (isStandardFlavour) "0" else "1",
                "IW-Installation-Source" to installationSource.identifier,
                "X-IW-App-Version" to currentAppVersion
        )

    }

    private fun getContainerString(isTablet: Boolean): String {
        return if (isTablet) "AndroidTablet" else "AndroidPhone"
    }


}
