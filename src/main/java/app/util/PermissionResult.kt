package app.util

/** The user's answer to a runtime permission request (requestPermission). */
enum class PermissionResult { Granted, Denied }
