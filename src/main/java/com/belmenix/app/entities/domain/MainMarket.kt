/*
 * Plain holder for one market and its outcomes; only id and outcomes are non-null.
 */
package com.belmenix.app.entities.domain

data class MainMarket(
    val id: Int,
    val order: Int?,
    val mainBet: Boolean?,
    val render: String?,
    val outcomes: List<Outcome>,
    val calCol: Int?,
    val info: String?,
    val name: String?,
    val groupKey: String?,
    val calendarInfo: String?,
    val mainGroupKey: String?,
    val betAssistName: String?
)
