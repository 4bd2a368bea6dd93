package app.api

import android.app.Application
import app.sdk.BuildFlavor
import app.distribution.DistributionChannel
import app.sdk.DistributionStore
import app.eldania.w_2
import com.belmenix.app.R
import com.belmenix.app.entities.domain.base.HttpHeaderFeature
import java.time.ZoneId

internal class DefaultHeadersProvider(context: Application) : ZoneHeadersProvider {
	private val context = context.applicationContext

	override fun headersFor(zoneId: ZoneId): w_2 {
		val isTablet = context.resources.getBoolean(R.bool.isTablet)

		// There is no else branch, so every value of BuildFlavor.current() needs its own case
		// here.
		val installationSource = when (BuildFlavor.current()) {
			DistributionStore.GooglePlay -> "Google"
			DistributionStore.HuaweiAppGallery -> "Huawei"
			DistributionChannel.DirectApk -> "apk_pro"
		}

		return w_2.a_2().apply {
			// The shared defaults go first, then the per-device, per-source and zone headers.
			b(DEFAULT_HEADERS)
			a("X-IW-App-Container", if (isTablet) "AndroidTablet" else "AndroidPhone")
			a("IW-Installation-Source", installationSource)
			// This is the java.time region id, for example "Europe/Vienna".
			a("X-Timezone", zoneId.id)
		}.e()
	}

	companion object {
		/**
		 * Built once and reused for every call.
		 */
		private val DEFAULT_HEADERS: w_2 = w_2.a_2().apply {
			a("Authentication", "AUTHENTICATION_KEY_PLACEHOLDER")
			a("X-IW-App-Scope", "native")
			a("X-IW-App-Version", "3.10.3(1118)")
			a("X-IW-Features", HttpHeaderFeature.headerValue)
		}.e()
	}
}
