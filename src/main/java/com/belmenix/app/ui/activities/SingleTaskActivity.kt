package com.belmenix.app.ui.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belmenix.app.BelmenixApp
import app.nav.routes.BetToggleSource.PageOriginType
import com.belmenix.app.utils.Utils
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class SingleTaskActivity : Activity() {

    /**
     * Base URL provided by Koin under the "baseUrl" qualifier; it anchors relative paths and sets
     * the allowed host.
     */
    private val baseUrl: HttpUrl by inject(qualifier = named("baseUrl"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let { handleIntent(it) }
    }

    private fun handleIntent(intent: Intent) {
        val data = intent.data

        if (!BelmenixApp.initialized || data == null
            || data.scheme != "belmenix"
            || data.host != "webview"
        ) {
            // Only the target class changes, so SplashActivity receives the original data and
            // extras.
            intent.setClass(this, SplashActivity::class.java)
            startActivity(intent)
            return
        }

        // Only the value "true", in any letter case, enables reuse: "TRUE" becomes "true" and then
        // true, while "yes" or a missing parameter gives false.
        val reuseWebView = data.getQueryParameter("reuseWebView")?.lowercase()?.toBoolean() ?: false
        if (reuseWebView) {
            // With no pathAndQuery parameter the let block is skipped and no activity is started.
            data.getQueryParameter("pathAndQuery")?.let {
                val url = Uri.parse(it).toString()

                // relative paths are resolved against the base url,
                // absolute urls are only opened on the base url's host
                val finalUrl = if (!it.startsWith("http")) {
                    Utils.createNewUrlWithBase(baseUrl, it)
                } else {
                    baseUrl.resolve(url)?.toString()?.takeIf { absolute -> isBaseHost(absolute) } ?: return@let
                }
                val newIntent = createWebIntent(finalUrl)
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing WebViewActivity
                // and delivers the intent to that instance instead of stacking a new one.
                newIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(newIntent)
            }
        } else {
            intent.setClass(this, SplashActivity::class.java)
            startActivity(intent)
        }
    }

    private fun isBaseHost(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase() ?: return false
        val baseHost = Uri.parse(baseUrl.toString()).host?.lowercase() ?: return false
        // The leading dot allows subdomains such as m.example.com for base example.com but rejects
        // notexample.com.
        return host == baseHost || host.endsWith(".$baseHost")
    }

    private fun createWebIntent(finalUrl: String): Intent {
        return Intent(applicationContext, WebViewActivity::class.java).apply {
            // WebViewActivity reads its parameter from the "param" extra.
            putExtra("param", WebViewActivity.WebActivityParamFactory.createParam(finalUrl.toHttpUrl(), false, "", PageOriginType.FROM_DEEPLINK))
        }
    }
}
