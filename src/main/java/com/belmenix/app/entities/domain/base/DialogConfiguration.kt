/*
 * Mutable dialog settings where title, message and all three button texts start null, each button
 * and dismissal action defaults to a no-op, and dismissal is allowed unless turned off.
 */
package com.belmenix.app.entities.domain.base

class DialogConfiguration {
    var title: RuntimeString? = null
    var message: RuntimeString? = null
    var posBtnText: RuntimeString? = null
    var neutralBtnText: RuntimeString? = null
    var negBtnText: RuntimeString? = null
    var posBtnAction: () -> Unit = {}
    var negBtnAction: () -> Unit = {}
    var neutralBtnAction: () -> Unit = {}
    var dismissable: Boolean = true
    var dismissAction: () -> Unit = {}
}
