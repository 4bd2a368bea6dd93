/*
 * Builds the request headers for a time zone by combining a fixed set built once in the companion
 * object with per-call values. The per-call values are the device type from a boolean resource,
 * the install source from the build flavor, and the zone id. The resource lookup and the flavor
 * check run on every call.
 */
package app.api

import android.app.Application
import app.sdk.BuildFlavor
import app.sdk.DistributionChannel
import app.sdk.DistributionStore
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.HttpHeaderFeature
import java.time.ZoneId
import okhttp3.Headers

internal class DefaultHeadersProvider(context: Application) : ZoneHeadersProvider {
	private val context = context.applicationContext

	override fun headersFor(zoneId: ZoneId): Headers {
		val isTablet = context.resources.getBoolean(R.bool.isTablet)

		// Used as an expression with no else branch, so it must cover every value
		// BuildFlavor.current() can return.
		val installationSource = when (BuildFlavor.current()) {
			DistributionStore.GooglePlay -> "Google"
			DistributionStore.HuaweiAppGallery -> "Huawei"
			DistributionChannel.DirectApk -> "apk_pro"
		}

		return Headers.Builder().apply {
			addAll(DEFAULT_HEADERS)
			add("X-IW-App-Container", if (isTablet) "AndroidTablet" else "AndroidPhone")
			add("IW-Installation-Source", installationSource)
			// The zone's id string, e.g. "Europe/Berlin" or an offset id such as "Z".
			add("X-Timezone", zoneId.id)
		}.build()
	}

	companion object {
		private val DEFAULT_HEADERS: Headers = Headers.Builder().apply {
			add("Authentication", "AUTHENTICATION_KEY_PLACEHOLDER")
			add("X-IW-App-Scope", "native")
			add("X-IW-App-Version", "3.10.3(1118)")
			add("X-IW-Features", HttpHeaderFeature.headerValue)
		}.build()
	}
}
