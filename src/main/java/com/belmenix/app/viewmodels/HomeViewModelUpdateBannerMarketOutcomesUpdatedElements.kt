/*
 * Jackson type token that keeps the generic type List<BannerOutcome> for deserialization.
 */
package com.belmenix.app.viewmodels

import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.entities.domain.BannerOutcome

class HomeViewModelUpdateBannerMarketOutcomesUpdatedElements internal constructor() : TypeReference<List<BannerOutcome>>()
