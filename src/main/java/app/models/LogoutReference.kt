package app.models

import app.api2.AppApi

object LogoutReference
{
    // Unbound reference, so whoever invokes it must supply the AppApi receiver.
    @JvmField
    val logoutInstance = AppApi::logout
}
