package com.belmenix.app.entities.domain

/** Options which act as instructions on how the data should be handled */
data class UserLoginOptions(val autoLoginEnabled: Boolean, val passwordBiometricallyProtected: Boolean)
