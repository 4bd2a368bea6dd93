/*
 * Pairs a delay value with a list of image carousel items.
 */
package com.belmenix.app.entities.domain

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

data class CarouselData(val delay: Int, val elements: List<CarouselItem>)
