package com.belmenix.app.viewmodels

import com.belmenix.app.entities.domain.foryou.ForYouElementId

/**
 * Matches an element id exactly when the given set contains it.
 */
class ForYouElementIdPredicate(
    receiverIds: Set<ForYouElementId>,
) : (ForYouElementId) -> Boolean by receiverIds::contains
