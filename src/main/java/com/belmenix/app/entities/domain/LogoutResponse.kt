/*
 * Logout result carrying a PopOver, which may be null.
 */
package com.belmenix.app.entities.domain

class LogoutResponse(val popover: PopOver?)
