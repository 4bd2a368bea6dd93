package app.lazylist.items

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * Each constructor value seeds its own observable state. Readers recompose only when the field
 * they read is written.
 */
class ItemMutableState(
    badgeCount: Int?,
    badgeText: String?,
    paddingStart: Int,
    paddingEnd: Int,
    subtitleCount: Int?,
    subtitleText: String?,
    trailingCount: Int?,
) {
    val badgeCount: MutableState<Int?> = mutableStateOf(value = badgeCount)

    val badgeText: MutableState<String?> = mutableStateOf(value = badgeText)

    /**
     * Padding uses int state to avoid boxing, while the nullable fields need generic state.
     */
    val paddingStart: MutableIntState = mutableIntStateOf(value = paddingStart)

    val paddingEnd: MutableIntState = mutableIntStateOf(value = paddingEnd)

    val subtitleCount: MutableState<Int?> = mutableStateOf(value = subtitleCount)

    val subtitleText: MutableState<String?> = mutableStateOf(value = subtitleText)

    val trailingCount: MutableState<Int?> = mutableStateOf(value = trailingCount)
}
