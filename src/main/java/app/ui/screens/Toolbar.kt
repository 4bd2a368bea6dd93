@file:JvmName("ToolbarKt")

package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.belmenix.app.R

/**
 * A screen's own toolbar row inside [windowInsets]: the back button when [buttonStates] asks for
 * it, then the title (the logo or the title text). The optional actions (login, event, search,
 * chip transfer, the user button and its clicks) are left out by the web view screen, the one
 * caller; they are not shown.
 */
@Composable
fun Toolbar(
    windowInsets: WindowInsets,
    modifier: Modifier,
    titleState: TitleState?,
    onBackClick: () -> Unit,
    buttonStates: ToolbarButtonStates,
    onLoginClick: (() -> Unit)? = null,
    onEventClick: Any? = null,
    onActionClick: (() -> Unit)? = null,
    onChipTransferClick: (() -> Unit)? = null,
    userButton: UserButton? = null,
    onUserClick: (() -> Unit)? = null,
    onUserLongClick: (() -> Unit)? = null,
    onLogoClick: (() -> Unit)? = null,
    enabled: Boolean = true,
) {
    Row(modifier.windowInsetsPadding(windowInsets), verticalAlignment = Alignment.CenterVertically) {
        if (buttonStates.showBackButton) {
            IconButton(onClick = onBackClick, enabled = enabled) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
        }
        when (titleState) {
            TitleState.ShowIWLogo -> Image(painterResource(R.drawable.iw_logo_wordmark), contentDescription = null)
            is TitleState.TitleText -> Text(titleState.value)
            null -> Unit
        }
    }
}
