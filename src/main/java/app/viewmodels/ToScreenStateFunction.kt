/*
 * Reusable function reference to OccupationViewState's toScreenState.
 */
package app.viewmodels

val toScreenStateRef = ProfileViewModel.OccupationViewState::toScreenState
