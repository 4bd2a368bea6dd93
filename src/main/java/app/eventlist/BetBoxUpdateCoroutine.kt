/*
 * Flashes a bet box's colors when its odds move up or down, then fades them back in two timed
 * stages. Locked or unchanged selections are reset to normal at once. Otherwise each target color
 * is passed to launchColorAnim with the shared scope, and this function suspends through both
 * two-second delays.
 */
package app.eventlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import com.belmenix.app.entities.domain.EventBetInfoData
import com.belmenix.app.entities.domain.event.live.UpOrDown
import app.analytics.ThemeColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

private suspend fun betBoxUpdate(
    eventBetInfo: EventBetInfoData,
    upOrDown: UpOrDown?,
    normalBg: Color,
    normalArrow: Color,
    normalTextColor: Color,
    oddsBackgroundAnimColor: Animatable<Color, AnimationVector4D>,
    animationScope: CoroutineScope,
    oddsTextAnimColor: Animatable<Color, AnimationVector4D>,
    arrowBackgroundAnimColor: Animatable<Color, AnimationVector4D>,
    arrowAnimColor: Animatable<Color, AnimationVector4D>,
    arrowTextAnimColor: Animatable<Color, AnimationVector4D>,
) {
    if (eventBetInfo.isLocked || upOrDown == null) {
        arrowBackgroundAnimColor.launchColorAnim(animationScope, normalBg)
        arrowAnimColor.launchColorAnim(animationScope, normalArrow)
        arrowTextAnimColor.launchColorAnim(animationScope, normalTextColor)
        oddsBackgroundAnimColor.launchColorAnim(animationScope, normalBg)
        oddsTextAnimColor.launchColorAnim(animationScope, normalBg)
        return
    }
    // absoluteValue treats a timestamp slightly in the future like one in the past. A move 0.5 s
    // old passes the check below, while one 2.3 s old returns with the colors untouched.
    val duration = upOrDown.timeStamp.elapsedNow().absoluteValue
    if (duration >= 2.seconds) return
    // Free bets and selections already in the bet slip keep the normal arrow colors, but the odds
    // layers below still flash by direction.
    val hasChanges = !eventBetInfo.isFreeBet && !eventBetInfo.isInBetSlip
    
    val bgColor = if (hasChanges) {
        if (upOrDown.up) ThemeColors.themeColor35 else ThemeColors.themeColor23
    } else normalBg
    val arrow = if (hasChanges) {
        if (upOrDown.up) ThemeColors.themeColor34 else ThemeColors.themeColor22
    } else normalArrow
    val text = if (hasChanges) {
        if (upOrDown.up) ThemeColors.themeColor29 else ThemeColors.themeColor20
    } else normalTextColor

    arrowBackgroundAnimColor.launchColorAnim(animationScope, bgColor)
    arrowAnimColor.launchColorAnim(animationScope, arrow)
    arrowTextAnimColor.launchColorAnim(animationScope, text)
    if (upOrDown.up) {
        oddsBackgroundAnimColor.launchColorAnim(animationScope, ThemeColors.themeColor29)
        oddsTextAnimColor.launchColorAnim(animationScope, bgColor)
    } else {
        oddsBackgroundAnimColor.launchColorAnim(animationScope, bgColor)
        oddsTextAnimColor.launchColorAnim(animationScope, ThemeColors.themeColor20)

    }
    // The highlight is held for two seconds. Then the arrow layers return to normal along with the
    // odds layer that took bgColor, and the other odds layer keeps its theme color for two more
    // seconds.
    delay(2.seconds)

    arrowBackgroundAnimColor.launchColorAnim(animationScope, normalBg)
    arrowAnimColor.launchColorAnim(animationScope, normalArrow)
    arrowTextAnimColor.launchColorAnim(animationScope, normalTextColor)
    if (upOrDown.up) oddsTextAnimColor.launchColorAnim(animationScope, normalBg)
    else oddsBackgroundAnimColor.launchColorAnim(animationScope, normalBg)

    delay(2.seconds)
    oddsBackgroundAnimColor.launchColorAnim(animationScope, normalBg)
    oddsTextAnimColor.launchColorAnim(animationScope, normalBg)
}
