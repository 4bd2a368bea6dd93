package app.ui.actions

import app.viewmodels.CountryViewModel

/** The country screen's state and its leagues under the names the screen's parts give them. */
typealias CountryScreenState = CountryViewModel.CountryScreenState
typealias LeagueSection = CountryViewModel.CountryLeague
