/*
 * Maps integer result type ids to search result kinds.
 */
package com.belmenix.app.entities.domain

enum class SearchResultType(val type: Int) {
    UNKNOWN(-1),
    SPORT(0),
    LEAGUE(1),
    MATCH(2);

    companion object {
        /**
         * Only 0, 1 and 2 match, so any other id, such as 5 or -1, yields UNKNOWN instead of
         * throwing.
         */
        fun getSearchResultTypeByResultType(typeId: Int): SearchResultType {
            return when (typeId) {
                0 -> SPORT
                1 -> LEAGUE
                2 -> MATCH
                else -> UNKNOWN
            }
        }
    }
}
