/*
 * Adds optional action text and an action callback to a SnackbarConfiguration; the callback
 * defaults to a lambda that does nothing.
 */
package com.belmenix.app.entities.domain.base

class SnackbarWithActionConfiguration: SnackbarConfiguration() {
    var actionText: RuntimeString? = null
    var action: () -> Unit = {}
}
