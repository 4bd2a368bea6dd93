package app.analytics

import android.content.Context
import app.debug2.DebugMode
import app.eldania.x_2
import c6.o0_2
import com.belmenix.app.BelmenixApp
import app.imageloader.c0_2
import app.imageloader.z_2

class ImageLoaderFactory(
    private val app: BelmenixApp,
    private val httpClientFactory: HttpClientFactory
) : z_2.a_2 {
    /**
     * Builds a new loader on each call; the context argument is unused and app is used instead.
     */
    override fun a(context: Context): i7.q_2 {
        return i7.m_2.a_2(app).apply {
            c = i7.e_2.a_2().apply {
                a(s7.k_2.a_2(o0_2(2, httpClientFactory)), c0_2::class)
                b(UrlFieldExtractor, x_2::class)
            }.c()
            // d is set only in debug mode and stays null otherwise.
            d = if (DebugMode.isEnabled()) {
                b8.c_2().apply {
                    a = b8.q_2.a_2.Debug
                }
            } else null
        }.a()
    }
}
