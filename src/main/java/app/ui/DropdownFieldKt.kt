/*
 * Builds generic dropdown fields on ExposedDropdownBox. Each function gathers a dirty mask with a
 * few bits per parameter, taken from composer checks unless the caller's changed flags or a
 * defaults bit already fix them, then either composes the box or calls composer.w. Remembered
 * slots keep a MutableState starting false and the expand callback, and both share that state with
 * the menu content. Afterwards a restart object with the current arguments is stored on the
 * non-null result of composer.Y.
 */
@file:JvmName("DropdownFieldKt")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.l_2
import annotations.ExperimentalIconApi
import kotlinx.collections.immutable.ImmutableList
import lambdas.ComposableLambdaFactory
import material.ExposedDropdownBox
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.compose.letters.*

@ExperimentalIconApi
@Suppress("UNCHECKED_CAST")
fun <T> DropdownField(
    value: T,
    label: String,
    dropdownValues: ImmutableList<T>,
    onValueSelect: (T) -> Unit,
    modifier: Modifier?,
    getItemLabel: ((T) -> String)?,
    errorText: String?,
    isClearButtonEnabled: Boolean,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) {
    val restartComposer = composer!!.q(688300509)
    // Bit 8 of changed chooses composer.l or composer.J for value; with changed 0, a true J(value)
    // gives dirty 4 and a false one 2.
    var dirty = if (changed and 6 == 0) {
        (if (if (changed and 8 == 0) restartComposer.J(value) else restartComposer.l(value)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or if (restartComposer.J(label)) 32 else 16
    }
    if (changed and 0x180 == 0) {
        // As with value, bit 0x200 of changed chooses between the two checks for the list.
        val listChanged = if (changed and 0x200 == 0) {
            restartComposer.J(dropdownValues)
        } else {
            restartComposer.l(dropdownValues)
        }
        dirty = dirty or if (listChanged) 256 else 128
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or if (restartComposer.l(onValueSelect)) 2048 else 1024
    }

    val modifierDefaulted = defaults and 0x10
    var resolvedModifier = modifier
    // A set defaults bit fills the slot with both bits, 0x6000 here, without any check;
    // getItemLabel, errorText and the clear button follow the same pattern.
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0x6000 == 0) {
        dirty = dirty or if (restartComposer.J(modifier)) 16384 else 8192
    }

    val labelGetterDefaulted = defaults and 0x20
    var localGetItemLabel = getItemLabel
    if (labelGetterDefaulted != 0) {
        dirty = dirty or 0x30000
    } else if (changed and 0x30000 == 0) {
        dirty = dirty or if (restartComposer.l(getItemLabel)) 131072 else 65536
    }

    val errorTextDefaulted = defaults and 0x40
    var localErrorText = errorText
    if (errorTextDefaulted != 0) {
        dirty = dirty or 0x180000
    } else if (changed and 0x180000 == 0) {
        dirty = dirty or if (restartComposer.J(errorText)) 1048576 else 524288
    }

    val clearButtonDefaulted = defaults and 0x80
    var localClearButtonEnabled = isClearButtonEnabled
    if (clearButtonDefaulted != 0) {
        dirty = dirty or 0xc00000
    } else if (changed and 0xc00000 == 0) {
        dirty = dirty or if (restartComposer.d(isClearButtonEnabled)) 8388608 else 4194304
    }

    // 4793490 is 0x492492, the mask without bit 0, so the second argument is false only when bit 0
    // is clear and every slot has its lower bit set, as the false results 2, 16, 128, 1024 or a
    // defaulted slot do.
    if (restartComposer.B(dirty and 1, dirty and 0x492493 != 4793490)) {
        // Defaults are resolved only in this branch: Modifier, a remembered
        // DrawOrStringFunction(0) that labels items with toString(), a null error text and an
        // enabled clear button.
        if (modifierDefaulted != 0) {
            resolvedModifier = Modifier
        }
        val empty = Composer.a_3.a
        if (labelGetterDefaulted != 0) {
            var remembered = restartComposer.g()
            if (remembered == empty) {
                remembered = DrawOrStringFunction(0)
                restartComposer.D(remembered)
            }
            localGetItemLabel = remembered as (T) -> String
        }
        if (errorTextDefaulted != 0) {
            localErrorText = null
        }
        if (clearButtonDefaulted != 0) {
            localClearButtonEnabled = true
        }

        var expandedState = restartComposer.g()
        if (expandedState == empty) {
            // The expanded state starts false and is created only when the slot holds Composer.a_3.a.
            expandedState = l_2.g(false)
            restartComposer.D(expandedState)
        }
        val expanded = expandedState as MutableState<Boolean>
        val toMutableState = expanded.value

        // True only when the clear-button slot is exactly 8388608, the value picked when
        // composer.d returns true; a defaulted slot is 0xc00000 and never matches, so the callback
        // is then built only while its slot holds Composer.a_3.a.
        val clearButtonChanged = (dirty and 0x1c00000) == 8388608
        var onExpandedChange = restartComposer.g()
        if (clearButtonChanged || onExpandedChange == empty) {
            onExpandedChange = EnabledExpandCallback(localClearButtonEnabled, expanded)
            restartComposer.D(onExpandedChange)
        }

        // The last argument moves the modifier's slot bits 0xe000 down to 0x380 and adds 0xc00; a
        // slot of 16384 becomes 256.
        ExposedDropdownBox(
            toMutableState,
            onExpandedChange as Function1<Boolean, Unit>,
            resolvedModifier,
            ComposableLambdaFactory.create(
                -58828941,
                DropdownMenuBoxContent(
                    localGetItemLabel!!,
                    value,
                    label,
                    localErrorText,
                    localClearButtonEnabled,
                    expanded,
                    dropdownValues,
                    onValueSelect,
                ),
                restartComposer,
            ),
            restartComposer,
            ((dirty shr 6) and 0x380) or 0xc00,
        )
    } else {
        restartComposer.w()
    }

    // DropdownFieldRestart gets the resolved modifier, label function, error text and clear flag,
    // but the caller's original changed and defaults.
    restartComposer.Y()?.let {
        it.d = DropdownFieldRestart(
            value,
            label,
            dropdownValues,
            onValueSelect,
            resolvedModifier,
            localGetItemLabel,
            localErrorText,
            localClearButtonEnabled,
            changed,
            defaults,
        )
    }
}

/**
 * Unlike DropdownField, every slot is checked on each call whatever changed holds, and 0x1b0000 is
 * always ORed in; the expand callback is an ActionCallback built only while its slot holds
 * Composer.a_3.a.
 */
@Suppress("UNCHECKED_CAST")
fun DropdownSelector(
    value: Any?,
    dropdownValues: ImmutableList<Any?>,
    onValueSelect: (Any?) -> Unit,
    modifier: Modifier?,
    getItemLabel: ((Any?) -> String)?,
    isClearButtonEnabled: Boolean,
    composer: Composer?,
    changed: Int,
) {
    val restartComposer = composer!!.q(1998398962)
    val dirty = changed or
        (if (restartComposer.J(value)) 4 else 2) or
        (if (restartComposer.J(dropdownValues)) 32 else 16) or
        (if (restartComposer.l(onValueSelect)) 256 else 128) or
        (if (restartComposer.J(modifier)) 2048 else 1024) or
        0x1b0000

    var localClearButtonEnabled = isClearButtonEnabled
    if (restartComposer.B(dirty and 1, (0x92493 and dirty) != 599186)) {
        var expandedState = restartComposer.g()
        val empty = Composer.a_3.a
        if (expandedState == empty) {
            expandedState = l_2.g(false)
            restartComposer.D(expandedState)
        }
        val expanded = expandedState as MutableState<Boolean>
        val isExpanded = expanded.value

        var onExpandedChange = restartComposer.g()
        if (onExpandedChange == empty) {
            onExpandedChange = ActionCallback(0, expanded)
            restartComposer.D(onExpandedChange)
        }

        // getItemLabel has no default here, so a null value makes !! throw NullPointerException.
        ExposedDropdownBox(
            isExpanded,
            onExpandedChange as Function1<Boolean, Unit>,
            modifier,
            ComposableLambdaFactory.create(
                312222492,
                DropdownMenuBoxContent2(getItemLabel!!, value, expanded, dropdownValues, onValueSelect),
                restartComposer,
            ),
            restartComposer,
            ((dirty shr 3) and 0x380) or 0xc00,
        )
        localClearButtonEnabled = true
    } else {
        restartComposer.w()
    }

    restartComposer.Y()?.let {
        it.d = ForwardingSelector(
            value,
            dropdownValues,
            onValueSelect,
            modifier,
            getItemLabel,
            localClearButtonEnabled,
            changed,
        )
    }
}
