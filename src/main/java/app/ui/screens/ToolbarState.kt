package app.ui.screens

/**
 * Data class für den Toolbar-Zustand
 */
data class ToolbarState(
    val titleState: TitleState? = null,
    val buttonStates: ToolbarButtonStates = ToolbarButtonStates(
        searchBarState = SearchBarState.INVISIBLE,
        userButtonState = null,
        showBackButton = false,
        showChipTransfer = false,
        specialEvent = null
    )
)
