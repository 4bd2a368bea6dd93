/*
 * Reports a debug build by comparing EnvironmentType.EnvironmentValue with Debug.
 */
@file:JvmName("DebugModeKt")

package app.debug2

val isDebugBuild: Boolean
    get() = EnvironmentType.EnvironmentValue == EnvironmentType.Debug
