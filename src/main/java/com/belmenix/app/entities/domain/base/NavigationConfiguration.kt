package com.belmenix.app.entities.domain.base

import android.os.Parcelable

/**
 * Class that holds navigation params.
 *
 * @property action Navigation action id.
 * @property navParam Optional payload to be used as extras or bundle.
 *
 * @see RoutingConfiguration.navParam
 */
class NavigationConfiguration(
    var action: Int,
    navParam: Parcelable? = null,
) : RoutingConfiguration(navParam)
