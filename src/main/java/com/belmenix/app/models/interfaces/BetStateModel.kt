/*
 * Holds a nullable, mutable My Bets view state through this model.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.models.MyBetsViewState

interface BetStateModel {
    var myBetsState: MyBetsViewState?
}
