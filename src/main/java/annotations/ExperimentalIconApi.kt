package annotations

/**
 * Marks formatting and icon helpers whose form may still change.
 */
annotation class ExperimentalIconApi
