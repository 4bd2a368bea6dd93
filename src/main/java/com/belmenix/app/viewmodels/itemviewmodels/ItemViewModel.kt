/*
 * Base for list item models: each holds the layout to inflate, an optional click callback and a
 * framework performer. Data binding's Observable is implemented with a registry that is created
 * lazily. Assigning the performer runs an overridable hook, and dispose clears the performer. The
 * attach, detach and update hooks do nothing by default.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.belmenix.app.interfaces.FrameworkPerformer

abstract class ItemViewModel: Observable {

    interface OnClickListener {
        fun onClick(item: ItemViewModel)
    }

    /**
     * The default id is derived from hashCode, so it identifies the instance unless a subclass
     * overrides id or hashCode.
     */
    open val id: String
        get() = hashCode().toString()

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    var layoutId: Int? = null
    open fun dispose() {
        frameworkPerformer = null
    }
    var onClickListener: (() -> Unit)? = null

    var frameworkPerformer: FrameworkPerformer? = null
        set(value) {
            field = value
            onFrameworkPerformerAttached()
        }

    open fun onFrameworkPerformerAttached() {

    }

    @Synchronized
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        // The registry is created on the first add; @Synchronized keeps concurrent adds from
        // creating two registries.
        callbacks = callbacks ?: PropertyChangeRegistry()
        callbacks?.add(callback)
    }

    @Synchronized
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks?.remove(callback)
    }

    open fun onAttach() {

    }

    open fun onDetach() {

    }

    open fun onUpdate(payloadItem: Any) {

    }
}
