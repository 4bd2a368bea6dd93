// Stand-in for the image carousel library's item type (org.imaginativeworld.whynotimagecarousel, not
// served): the app names it only as the element type of CarouselData, so it carries no members.
package org.imaginativeworld.whynotimagecarousel.model

class CarouselItem
