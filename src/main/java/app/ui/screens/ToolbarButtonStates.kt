package app.ui.screens

import com.belmenix.app.entities.domain.SpecialEvent

/** Data class für Toolbar Button-Zustände */
data class ToolbarButtonStates(
    val searchBarState: SearchBarState,
    val userButtonState: BetsPagerImpl?,
    val showBackButton: Boolean,
    val showChipTransfer: Boolean,
    val specialEvent: SpecialEvent?
)
