/*
 * Draws a row that pairs the wordmark icon with the logout title, both centred vertically. The two
 * children sit inside one CompositionLocalProvider. Whatever it provides, built from the logo
 * colour, applies to the icon and the text alike.
 */
@file:JvmName("ThemeLogoKt")

package app.ui4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics.AppColors
import com.belmenix.app.R

/** The account menu's logout entry: the logo (a plain placeholder, in the logo colour) and the entry's word. */
@Composable
fun ThemeLogo(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CompositionLocalProvider(b1.s_2.d(AppColors.Logo.color, b1.z1_2.a_5)) {
            // With a null content description, the icon is treated as decorative, and
            // accessibility reads only the text beside it.
            Icon(painterResource(R.drawable.iw_logo_wordmark), contentDescription = null)
            Text(stringResource(R.string.menu_item_logout_title), Modifier.padding(start = 8.dp))
        }
    }
}
