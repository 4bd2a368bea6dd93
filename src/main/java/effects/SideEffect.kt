package effects

/** A screen's side effect (the navigation event its view model hands out) under the name the hand-compiled screens import. */
typealias SideEffect = app.scrollstate.NavigationEvent
