package com.belmenix.app.entities.domain

import aq.b_2

data class BettingSlipOutcomes(

    val outcomes: b_2<Int>,
)
