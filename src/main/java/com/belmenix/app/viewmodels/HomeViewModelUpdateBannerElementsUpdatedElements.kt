/*
 * Jackson type token that keeps the generic type List<BannerElement> for deserialization.
 */
package com.belmenix.app.viewmodels

import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.entities.domain.BannerElement

class HomeViewModelUpdateBannerElementsUpdatedElements internal constructor() : TypeReference<List<BannerElement>>()
