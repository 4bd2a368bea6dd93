/*
 * Holds the latest MyBetsViewState, which is null until first set, and logs each assignment at
 * debug level through Timber.
 */
package com.belmenix.app.models

import com.belmenix.app.models.interfaces.BetStateModel
import timber.log.Timber

class BetStateModelImpl : BetStateModel {
    override var myBetsState: MyBetsViewState? = null
        set(value) {
            Timber.d("update myBetState: $value")
            field = value
        }
}
