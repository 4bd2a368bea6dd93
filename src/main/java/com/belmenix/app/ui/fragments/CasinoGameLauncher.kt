package com.belmenix.app.ui.fragments

import com.belmenix.app.entities.domain.CasinoGame
import com.belmenix.app.utils.Utils

/**
 * Opens the casino game in [WebViewActivity].
 *
 * @property data The JSON describing the [CasinoGame].
 * @property fragment The currently running [WebFragment].
 */
class CasinoGameLauncher(private val data: String,
                         private val fragment: WebFragment) {
    operator fun invoke() {
        val casinoGame = Utils.getObjFromJson(CasinoGame::class.java, data)
        // If the JSON yields no game, nothing is opened and no error is shown.
        if (casinoGame != null) {
            // A null fullscreen flag counts as false, so the game then does not open full screen.
            fragment.openCasinoWebViewActivity(
                url = casinoGame.gameUrl,
                fullScreen = casinoGame.fullscreen == true,
                buttonNavbarVisible = false
            )
        }
    }
}
