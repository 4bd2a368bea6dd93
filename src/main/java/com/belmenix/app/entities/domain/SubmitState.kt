/*
 * Enumerates the five states a submit action can report, including Unknown.
 */
package com.belmenix.app.entities.domain

enum class SubmitState {
    NotStarted,
    SubmitRunning,
    Saved,
    Failed,
    Unknown,
}
