package app.di2

import com.belmenix.app.R
import com.belmenix.app.entities.domain.sport.SportBackgroundId

/** The header image of an odds-boost card for its sport background id (one placeholder drawable stands for the backgrounds). */
fun sportBackgroundRes(backgroundId: SportBackgroundId): Int = R.drawable.sport_background
