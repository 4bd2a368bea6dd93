/*
 * Bundles banner, pre-match, live start-page, link and odds-boost sections into one payload
 * decoded with kotlinx.serialization.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.live.signalrR.StartPageDto
import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.serialization.Serializable

/**
 * Every section is nullable, so an explicit JSON null decodes instead of failing.
 */
@Serializable
data class HomeDto(
    val banner                     : BannerDto?,
    val bestseller                 : List<PreMatchDto>?,
    val lbfLiveEvents              : StartPageDto?,
    val topLinks                   : List<ToplinkDto>?,

    val landaRioBets: List<OddsBoostBetDto>?
)
