/*
 * Banner kind, either Image or Other, stored in BannerElement.type.
 */
package com.belmenix.app.entities.domain

enum class BannerType {
        Image, Other
    }
