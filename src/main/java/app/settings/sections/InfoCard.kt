/*
 * Renders a settings row with an optional title on the left and, on the right, a tappable subtitle
 * followed by a chevron icon. The row's height follows its tallest child through intrinsic sizing.
 * The clickable area covers only the subtitle and chevron, so nothing is clickable when the
 * subtitle is null or empty. Inside that area a ConstraintLayout chains the text, a fixed-width
 * spacer and the icon against the parent's end.
 */
package app.settings.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import widgets.AppIconComposable as AppIconImage
import app.analytics.AppIcons
import app.icons.iconForIconName
import app.overlaylock.pxToDp
import ui.icon.AppIcon
import app.analytics.ColorTokens.surface as BrandSurface
import app.analytics.ColorTokens.textPrimary as TextPrimary
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalAppDimens

@Composable
fun InfoCard(
    windowInsets: WindowInsets,
    modifier: Modifier,
    title: String? = null,
    subtitle: String?,
    onClick: (() -> Unit)?,
    enabled: Boolean
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, and the background is drawn
    // before the insets padding so it also covers the inset area.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .background(BrandSurface, RectangleShape)
            .windowInsetsPadding(windowInsets)
            .padding(
                horizontal = LocalAppDimens.current.screenPadding,
                vertical = LocalAppDimens.current.spacingXSmall
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (title != null) {
            // When both title and subtitle are present, each has weight 1f and so gets half of the
            // free width; without a title, the subtitle box takes all of it.
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(vertical = LocalAppDimens.current.spacingMedium),
                color = TextPrimary,
                style = MaterialTheme.typography.titleLarge
            )
        }

        // isNullOrEmpty rejects both null and "", so an empty subtitle never shows a bare chevron.
        if (!subtitle.isNullOrEmpty()) {
            // wrapContentWidth(End) lets the weighted box fill its share while its content keeps
            // its own width and sits against the right edge.
            Box(modifier = Modifier.weight(1f).wrapContentWidth(Alignment.End)) {
                ConstraintLayout(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .clickable(enabled = enabled) { onClick?.invoke() }
                ) {
                    val (textRef, iconRef, spacerRef) = createRefs()

                    with(LocalDensity.current) { MaterialTheme.typography.titleLarge.lineHeight.toDp() }

                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .constrainAs(textRef) {
                                // The text ends at the spacer, the spacer ends at the icon, and
                                // the icon is pinned to the parent's end, so the group reads text,
                                // gap, chevron and hugs the right side.
                                end.linkTo(spacerRef.start)
                                centerVerticallyTo(parent)
                            }
                            .padding(vertical = LocalAppDimens.current.spacingMedium),
                        color = TextPrimary,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    Spacer(
                        modifier = Modifier
                            .width(LocalAppDimens.current.spacingMedium)
                            .constrainAs(spacerRef) {
                                start.linkTo(textRef.end)
                                end.linkTo(iconRef.start)
                            }
                    )

                    AppIconImage(
                        AppIcons.ChevronRight.iconForIconName(),
                        16.sp.pxToDp(),
                        null,
                        Modifier.constrainAs(iconRef) {
                            start.linkTo(spacerRef.end)
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                        },
                        TextPrimary
                    )
                }
            }
        }
    }
}
