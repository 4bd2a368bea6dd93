/*
 * Draws a full-width banner row with a message column on the left and a rounded action button on
 * the right. The message comes from one string: its first line becomes the title and any further
 * lines become secondary text. Tapping the button passes the banner's optional event to the
 * caller's handler, and the enabled flag gates that tap.
 */
package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow

import app.analytics.ColorTokens.headerBackground as BrandPrimary
import app.analytics.ColorTokens.surface as BrandSurface
import app.analytics.ColorTokens.accent as ButtonBackground
import app.analytics.ColorTokens.textSecondary as TextSecondary
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens
import app.events.ViewEvent
import app.viewmodels.HomeViewModel

@Composable
fun ActionBanner(
    actionBannerData: HomeViewModel.ActionBannerData,
    onViewEvent: (ViewEvent) -> Unit,
    enabled: Boolean,
    windowInsets: WindowInsets,
    modifier: Modifier
) {
    // Background is applied before windowInsetsPadding, so the surface colour also fills the inset
    // area while the content stays out of it.
    Row(
        modifier = modifier
            .background(BrandSurface, RectangleShape)
            .windowInsetsPadding(windowInsets)
            .padding(LocalAppDimens.current.screenPadding, LocalAppDimens.current.spacingLarge),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The newline split decides the layout: "Sale\nEnds today\nTap for details" gives three
        // entries, one title and two secondary lines. A string without a newline, including an
        // empty one, gives a single title entry.
        val text = actionBannerData.bannerText.split("\n")

        // Weight 1f gives the text whatever width the button leaves, so long text wraps or
        // ellipsizes instead of pushing the button off screen.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(LocalAppDimens.current.spacingXSmall)
        ) {

            text.forEachIndexed { index, s ->
                if (index == 0) {
                    // Only the first entry gets the title style, but every entry, title or not, is
                    // capped at two lines with an ellipsis.
                    Text(
                        text = s,
                        color = BrandPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.titleMedium
                    )
                } else {
                    Text(
                        text = s,
                        color = TextSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }

        }

        Spacer(modifier = Modifier.width(LocalAppDimens.current.spacingSmall))

        // Clip comes before clickable so the press ripple follows the rounded corners, and padding
        // comes after it so the padded area is part of the touch target.
        Row(
            modifier = Modifier
                .background(
                    color = ButtonBackground,
                    shape = RoundedCornerShape(LocalAppDimens.current.cornerRadius)
                )
                .clip(RoundedCornerShape(LocalAppDimens.current.cornerRadius))
                .clickable(enabled = enabled) {
                    // A null actionEvent makes the tap do nothing, even when enabled is true.
                    actionBannerData.actionEvent?.let(onViewEvent)
                }
                .padding(
                    horizontal = LocalAppDimens.current.screenPadding,
                    vertical = LocalAppDimens.current.spacingMedium
                ),
            horizontalArrangement = Arrangement.spacedBy(
                LocalAppDimens.current.spacingMedium,
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = actionBannerData.actionText,
                color = BrandSurface,
                style = MaterialTheme.typography.bodyLarge
            )

        }
    }
}
