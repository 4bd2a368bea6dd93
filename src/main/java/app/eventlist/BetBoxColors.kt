package app.eventlist

import androidx.compose.ui.graphics.Color

/** The colours a bet box hands its content: the text colour, and the colours of its odds-up and odds-down marks. */
class BetBoxColors(val content: Color, val up: Color, val down: Color)
