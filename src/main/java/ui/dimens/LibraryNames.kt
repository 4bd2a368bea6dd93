// Invented names of size helpers in package ui.dimens.
@file:Suppress("FunctionName")

package ui.dimens

import androidx.compose.runtime.Composer

/** A packed sp size with the font scale divided out (ui.unit.pxToDp), as the hand-compiled icons size their glyphs. */
fun toDp(size: Long, composer: Composer): Long = ui.unit.pxToDp(size, composer)
