package app.viewmodels

/**
 * File-private function value for the SearchScreenState constructor.
 */
private val UiStateConstructorRef = ::SearchScreenState
