package app.ui.screens

/**
 * Data class für den Toolbar-Zustand
 */
data class ToolbarState(
    val titleState: TitleState? = null,
    val buttonStates: ToolbarButtonStates = ToolbarButtonStates(
        searchIconState = SearchBarState.INVISIBLE,
        userButton = null,
        showBackButton = false,
        showChipTransfer = false,
        eventKind = null
    )
)
