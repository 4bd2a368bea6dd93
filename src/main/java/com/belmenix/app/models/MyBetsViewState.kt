/*
 * Immutable pair of selected tab index and bet slip count, compared by value.
 */
package com.belmenix.app.models

import androidx.compose.runtime.Stable

@Stable
data class MyBetsViewState(
    val selectedTabIndex: Int,
    val betSlipBetCount: Int,
)
