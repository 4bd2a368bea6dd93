/*
 * Jackson type token that keeps the generic type List<LiveEventsBySport> for deserialization.
 */
package com.belmenix.app.viewmodels

import com.fasterxml.jackson.core.type.TypeReference
import com.belmenix.app.entities.domain.LiveEventsBySport

class HomeViewModelSetSelectedRvItemItems internal constructor() : TypeReference<List<LiveEventsBySport>>()
