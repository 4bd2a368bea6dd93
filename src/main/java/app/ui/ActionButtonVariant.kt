package app.ui

/** Looks of an action button; its colours follow the declaration order. */
enum class ActionButtonVariant { Default }
