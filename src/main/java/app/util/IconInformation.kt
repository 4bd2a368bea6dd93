/*
 * Pairs an app icon with a background color. equals compares the icon by identity and the color by
 * value, and hashCode combines both with the multiplier 31, so equal instances hash alike.
 */
package app.util

import androidx.compose.ui.graphics.Color
import app.analytics.AppIcons

data class IconInformation(val iconName: AppIcons, val backgroundColor: Color) {
	
	override fun equals(other: Any?): Boolean {
		if(this===other)
			return true
		
		if(other !is IconInformation)
			return false
		
		if(iconName!==other.iconName)
			return false
		
		if(backgroundColor!=other.backgroundColor)
			return false
		
		return true
	}
	
	override fun hashCode() = iconName.hashCode()*31+backgroundColor.hashCode()
	
	override fun toString() = "IconInformation(iconName=$iconName, backgroundColor=$backgroundColor)"
}
