/*
 * A private constructor reference that builds SearchViewModel.SearchScreenState values.
 */
package app.viewmodels

import app.viewmodels.SearchViewModel.SearchScreenState

private val UiStateConstructorRef = ::SearchScreenState
