/*
 * Renders full-screen error states with Compose: either a generic notice with an action button or
 * a server-maintenance screen over a cropped background image. Two entry points, UiErrorContent
 * for NoticeVisuals and ErrorContent for ActionNotice, each pick a private layout with a `when` on
 * the notice kind. When isDebugBuild() is true, each layout also shows a button that dispatches
 * showDebugSettings through the current Context. Horizontal spacing comes from LocalDimensions
 * through getSpacing, and window insets are applied either as padding or as top spacers inside
 * scrollable columns.
 */
package app.error.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.debug2.isDebugBuild
import app.debug2.showDebugSettings
import app.session.dispatch
import app.theme.MaintenanceContentColor
import app.ui.ActionButton
import app.ui.theme.DimensionsProvider.LocalDimensions
import app.ui.layout.CenterItemColumn
import app.ui.layout.ScrollableCenterItemColumnContainer
import com.belmenix.app.R

/**
 * The outer Box lets the debug button overlay whichever view is chosen. The generic branch calls
 * onButtonClick with the same uiError it received, so callers get back the exact notice that was
 * shown.
 */
@Composable
internal fun UiErrorContent(
    uiError: NoticeVisuals,
    onButtonClick: (NoticeVisuals.GenericNotice) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
    withVisibilityAnimation: Boolean = true,
) {
    Box(
        modifier = modifier,
    ) {
        when (uiError) {
            is NoticeVisuals.GenericNotice -> {
                UiErrorView(
                    modifier = Modifier.fillMaxSize().windowInsetsPadding(windowInsets),
                    noticeDetails = uiError,
                    onButtonClick = { onButtonClick(uiError) },
                    withVisibilityAnimation = withVisibilityAnimation,
                )
            }

            // This branch is matched by equality rather than by type, unlike the GenericNotice
            // branch above it.
            NoticeVisuals.ServerMaintenance -> {
                MaintenanceIcon(
                    windowInsets = windowInsets,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // This is placed after the `when` so the Box draws the button on top of the error view.
        // Inset padding plus 16.dp keeps it clear of the system bars at the top.
        if (isDebugBuild()) {
            // The Context is read during composition and captured by the click lambda, because a
            // composition local cannot be read inside onClick.
            val context = LocalContext.current
            Button(
                onClick = { context.dispatch(showDebugSettings) },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .windowInsetsPadding(windowInsets)
                    .padding(top = 16.dp),
            ) {
                Text(text = "Open Debug Settings")
            }
        }
    }
}

/**
 * Performs the same action as the inline Button in UiErrorContent, but through ActionButton, so it
 * can sit inside the column layouts below.
 */
@Composable
private fun DebugSettingsButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    ActionButton(
        "Open Debug Settings",
        onClick = { context.dispatch(showDebugSettings) },
        modifier = modifier,
    )
}

/**
 * Unlike UiErrorContent, this adds no wrapper Box: the modifier goes straight to the chosen
 * layout, and onButtonClick is passed through unchanged.
 */
@Composable
internal fun ErrorContent(
    error: ActionNotice<*>,
    onButtonClick: (ActionNotice.GenericActionNotice) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    withVisibilityAnimation: Boolean = true,
) {
    when (error) {
        is ActionNotice.GenericActionNotice -> {
            ErrorWithButton(
                error = error,
                onButtonClick = onButtonClick,
                withVisibilityAnimation = withVisibilityAnimation,
                windowInsets = windowInsets,
                modifier = modifier,
            )
        }

        is ActionNotice.ServerMaintenanceAction -> {
            MaintenanceContent(
                windowInsets = windowInsets,
                modifier = modifier
            )
        }
    }
}

@Composable
private fun MaintenanceIcon(
    windowInsets: WindowInsets,
    modifier: Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // The image is drawn first so the banner paints above it. With ContentScale.Crop, the
        // image fills the whole box, and its edges are cut off when aspect ratios differ. A null
        // contentDescription marks it as decorative.
        Image(
            painter = painterResource(id = R.drawable.maintenance),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // Text inside Banner picks up MaintenanceContentColor as its default color through
        // LocalContentColor.
        CompositionLocalProvider(LocalContentColor provides MaintenanceContentColor) {
            val appDimens = LocalDimensions.current
            Banner(
                modifier =
                    Modifier
                        .padding(horizontal = appDimens.spacing)
                        .windowInsetsPadding(windowInsets),
            ) {
                Text(text = "Please try again later!")
            }
        }
    }
}

/**
 * Horizontal insets become padding, while the top inset becomes a spacer inside the scrolling
 * column. The content can therefore scroll under the system bars instead of being clipped at a
 * fixed inset.
 */
@Composable
private fun ErrorWithButton(
    error: ActionNotice.GenericActionNotice,
    onButtonClick: (ActionNotice.GenericActionNotice) -> Unit,
    withVisibilityAnimation: Boolean,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    ScrollableCenterItemColumnContainer(modifier = modifier) {
        CenterItemColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = getSpacing())
                .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.windowInsetsTopHeight(windowInsets))
            Spacer(Modifier.height(getSpacing()))
            if (isDebugBuild()) {
                DebugSettingsButton()
                Spacer(Modifier.height(LocalDimensions.current.spacing))
            }
            ErrorActionView(
                error,
                onButtonClick,
                Modifier
                    .centerItem()
                    .fillMaxWidth(),
            )
            // The transparent copy takes the same height as the visible debug button above. This
            // keeps the space before and after ErrorActionView balanced. Its semantics are hidden
            // so screen readers do not announce a second button.
            if (isDebugBuild()) {
                Spacer(Modifier.height(LocalDimensions.current.spacing))
                // Invisible counterpart of the debug button above
                DebugSettingsButton(
                    modifier = Modifier
                        .alpha(0f)
                        .semantics { hideFromAccessibility() },
                )
            }
            // These closing spacers repeat the opening pair, so the column's top and bottom
            // margins are equal.
            Spacer(Modifier.windowInsetsTopHeight(windowInsets))
            Spacer(Modifier.height(getSpacing()))
        }
    }
}

/**
 * Because of matchParentSize, the image and the scroll container take the Box's size without
 * affecting it, so the Box is sized only by the caller's modifier.
 */
@Composable
private fun MaintenanceContent(
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        Image(
            painter = painterResource(id = R.drawable.maintenance),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )
        ScrollableCenterItemColumnContainer(modifier = Modifier.matchParentSize()) {
            CenterItemColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getSpacing())
                    .windowInsetsPadding(windowInsets.only(WindowInsetsSides.Horizontal)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.windowInsetsTopHeight(windowInsets))
                Spacer(Modifier.height(getSpacing()))
                if (isDebugBuild()) {
                    DebugSettingsButton()
                    Spacer(Modifier.height(LocalDimensions.current.spacing))
                }
                Spacer(Modifier.centerItem())
                // The color applies only to this Text, which stays centered with TextAlign.Center.
                // The string's line break keeps the two sentences on separate lines.
                CompositionLocalProvider(LocalContentColor provides MaintenanceContentColor) {
                    Text(
                        text = "We’re currently improving our services.\nPlease try again later.",
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(Modifier.windowInsetsTopHeight(windowInsets))
                Spacer(Modifier.height(getSpacing()))
            }
        }
    }
}

@Composable
@ReadOnlyComposable
private fun getSpacing() = LocalDimensions.current.spacing
