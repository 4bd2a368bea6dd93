package app.ui.screens

import com.belmenix.app.entities.domain.SpecialEvent

/** Data class für Toolbar Button-Zustände */
data class ToolbarButtonStates(
    val searchIconState: SearchBarState,
    val userButton: UserButton?,
    val showBackButton: Boolean,
    val showChipTransfer: Boolean,
    val eventKind: SpecialEvent?
)
