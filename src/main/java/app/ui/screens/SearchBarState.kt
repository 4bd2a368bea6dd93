package app.ui.screens

/** How the toolbar offers search: not at all, as an icon, or as the open search field. */
enum class SearchBarState { INVISIBLE, ACTION_ICON, FULL_SEARCH }
