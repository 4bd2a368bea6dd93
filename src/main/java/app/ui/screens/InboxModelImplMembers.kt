// The toolbar's compiled members under the class name its hand-compiled callers give them (ToolbarContent,
// SearchTitleContent, ToolbarComposables): its dimensions, and its special-event, icon and user buttons called
// with (composer, changed[, default]). The composables they show are InboxModelImpl.kt's.
package app.ui.screens

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.compose.letters.Compiled
import app.compose.letters.host
import com.belmenix.app.entities.domain.SpecialEventType

object InboxModelImpl {
    /** Padding inside the chip transfer button; with userButtonOffset it is taken off endPadding (16 - 4 - 8 = 4). */
    @JvmField val chipPadding: Float = 8f
    @JvmField val startPadding: Float = 4f
    @JvmField val endPadding: Float = 16f
    @JvmField val userButtonOffset: Float = 4f
    @JvmField val toolbarHeight: Float = 56f
    /** The toolbar's icon size, a packed TextUnit (24.sp). */
    @JvmField val iconSize: Long = Compiled.sp(24)
    @JvmField val chipShape: Shape = RoundedCornerShape(percent = 50)

    /** The special event's animation as a button. */
    @JvmStatic
    fun SpecialEventButton(type: SpecialEventType, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        composer.host { SpecialEventAnimation(type, onClick, modifier ?: Modifier) }

    /** An icon button whose content is a compiled composable lambda (scope, composer, changed). */
    @JvmStatic
    fun IwIconButton(onClick: () -> Unit, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int, default: Int) =
        composer.host { IconButton(onClick = onClick, modifier = modifier ?: Modifier) { content.invoke(Unit, currentComposer, 0) } }

    /** The login label, or the account's balance item with its notifications; a long click goes to onLongClick. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun UserButton(userButton: UserButton, modifier: Modifier, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composer.host {
            val clickable = modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick)
            when (userButton) {
                UserButton.Login -> androidx.compose.foundation.layout.Row(clickable, verticalAlignment = Alignment.CenterVertically) { ToolbarComposables.thirdContent.invoke(this, currentComposer, 0) }
                is UserButton.Account -> BalanceItem(
                    amount = userButton.notificationsCount,
                    value = userButton.balance,
                    label = userButton.currency?.code.orEmpty(),
                    isLocked = userButton.chipTransferLocked,
                    enabled = userButton.isEnabled,
                    onClick = onClick,
                    modifier = clickable,
                )
            }
        }
}
