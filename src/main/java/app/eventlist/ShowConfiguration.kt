/*
 * Boolean switches, with defaults, for the sport icon, league, last-item divider and live label.
 */
package app.eventlist

data class ShowConfiguration(
    val showSportIcon:Boolean=true,
    val showLeague:Boolean=true,
    val showDividerAtLastItem:Boolean=false,
    val showLiveLabel:Boolean=false,
)
