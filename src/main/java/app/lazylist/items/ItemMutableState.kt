/*
 * Wraps seven list-position values in Compose snapshot state, so composition reads subscribe to
 * later writes. Each constructor argument only seeds the first value of its state, and after that
 * the state objects are the values to change.
 */
package app.lazylist.items

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class ItemMutableState(
    primaryIndex: Int?,
    primaryKey: String?,
    primaryOffset: Int,
    primaryHeaderSize: Int,
    secondaryIndex: Int?,
    secondaryKey: String?,
    secondaryOffset: Int?,
) {
    val primaryIndex: MutableState<Int?> = mutableStateOf(value = primaryIndex)

    val primaryKey: MutableState<String?> = mutableStateOf(value = primaryKey)

    /**
     * The primary offset and size use int state to avoid boxing, while the nullable fields need generic state.
     */
    val primaryOffset: MutableIntState = mutableIntStateOf(value = primaryOffset)

    val primaryHeaderSize: MutableIntState = mutableIntStateOf(value = primaryHeaderSize)

    /**
     * Each property has the same name as a constructor parameter. The right-hand side reads the
     * parameter, not the property.
     */
    val secondaryIndex: MutableState<Int?> = mutableStateOf(value = secondaryIndex)

    val secondaryKey: MutableState<String?> = mutableStateOf(value = secondaryKey)

    /**
     * Unlike primaryOffset, this field is nullable, so it uses boxed generic state.
     */
    val secondaryOffset: MutableState<Int?> = mutableStateOf(value = secondaryOffset)
}
