/*
 * Builds the app's header bar in Compose. AppHeader pads for the window insets and passes every
 * callback to ContentWrapper, which draws a fixed-height, full-width row holding one ContentCard.
 * ContentCard switches on InboxState: Loaded shows an outlined icon button tied to the login
 * callback, and Empty shows BalanceItem, with a count badge, a formatted balance and an optional
 * lock icon, tied to the balance callback. Separately, SpecialEventAnimation picks a looping
 * Lottie resource for each SpecialEventType and shows it inside SpecialEventButton, a small
 * clipped tap target. The top-level constants share sizes and the rounded shape across these
 * pieces.
 */
package app.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import badge.CountBadge
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.belmenix.app.R
import com.belmenix.app.entities.domain.SpecialEventType
import ui.icon.IconContent as AppIcon
import app.debug2.isDebugBuild as isDebugMode
import app.analytics.AppIcons as DesignIcon
import app.analytics.AppColors.outline as OutlineColor
import app.icons.SportIcons.iconForIconName as iconForKey
import money.MoneyFormat
import money.formatMoney
import app.overlaylock.pxToDp

/**
 * Kept as a Float and turned into dp where ContentWrapper uses it, so the header row is 64 dp
 * tall.
 */
const val INBOX_BUTTON_HEIGHT_DP = 64f

const val SPECIAL_EVENT_BUTTON_HEIGHT_DP = 48f

/**
 * Passed through pxToDp before use, both for the login button icon and for the user icon in
 * BalanceItem.
 */
val SPECIAL_EVENT_ICON_SIZE_SP = 24.sp

val INBOX_BUTTON_HORIZONTAL_PADDING: Dp = 16.dp

/**
 * Used as the inset padding inside SpecialEventButton's 40 dp box.
 */
val INBOX_BUTTON_VERTICAL_PADDING: Dp = 2.dp

val SPECIAL_EVENT_BUTTON_OUTER_PADDING: Dp = 4.dp

/**
 * Despite its name, it is used as horizontal padding, both around the Loaded button and inside
 * BalanceItem.
 */
val INBOX_LABEL_TOP_SPACING: Dp = 6.dp

/**
 * Clipping both SpecialEventButton and BalanceItem to this shape before clickable keeps their
 * ripples inside the 8 dp rounded corners.
 */
val INBOX_BUTTON_SHAPE = RoundedCornerShape(8.dp)

@Composable
fun SpecialEventButton(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    composable: @Composable BoxScope.() -> Unit
) {
    // Modifier order matters here. The size is fixed at 40 dp, then 2 dp padding comes off each
    // side, so the clipped, clickable area is 40 - 2 - 2 = 36 dp square.
    Box(
        modifier = modifier
            .size(40.dp)
            .padding(INBOX_BUTTON_VERTICAL_PADDING)
            .clip(INBOX_BUTTON_SHAPE)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = { onDismiss() }
            ),
        contentAlignment = Alignment.Center,
        content = composable
    )
}

@Composable
internal fun SpecialEventAnimation(
    type: SpecialEventType,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // This when is used as an expression, so it must cover every SpecialEventType. Adding a new
    // type will not compile until it gets a raw resource here.
    val lottieResId =
        when (type) {
            SpecialEventType.Advent -> R.raw.advent_tree
            SpecialEventType.Belmenix35thAnniversary -> R.raw.belmenix_35th_anniversary
        }
    // The composition loads asynchronously, so its value can be null at first. The animation has
    // nothing to draw until loading finishes.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(lottieResId)
    )

    // IterateForever keeps the progress looping for as long as this composable stays in
    // composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )

    // A tap anywhere on the animation calls onDismiss. The caller's modifier goes to the button
    // box, not to the Lottie view.
    SpecialEventButton(
        onDismiss = onDismiss,
        modifier = modifier,
        composable = {
            LottieAnimation(
                composition = composition,
                progress = { progress }
            )
        }
    )
}

@Composable
internal fun ContentCard(
    state: InboxState,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    onOpen: () -> Unit = {}
) {
    when (state) {
        is InboxState.Loaded -> {
            // Loaded branch. onOpen is bound by ContentWrapper to onLoginClick. The button has a 1
            // dp outline in OutlineColor and nearly square 2 dp corners.
            Button(
                onClick = onOpen,
                modifier = modifier.padding(horizontal = INBOX_LABEL_TOP_SPACING),
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = MaterialTheme.colorScheme.onBackground,
                    disabledContainerColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f)
                ),
                border = BorderStroke(1.dp, OutlineColor)
            ) {
                AppIcon(
                    iconForKey(DesignIcon.User),
                    SPECIAL_EVENT_ICON_SIZE_SP.pxToDp(),
                    null,
                    Modifier
                )
            }
        }
        is InboxState.Empty -> {
            // Empty branch. The state's count feeds the badge, balance feeds the amount text, and
            // currency is used as the currency code for formatting. A tap calls onDismiss, which
            // ContentWrapper binds to onBalanceClick.
            BalanceItem(
                amount = state.count,
                value = state.balance,
                label = state.currency,
                isLocked = state.isLocked,
                enabled = state.isEnabled,
                onClick = onDismiss,
                modifier = modifier.height(IntrinsicSize.Min)
            )
        }
    }
}

@Composable
fun AppHeader(
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
    specialEvent: SpecialEventState? = null,
    onMenuClick: () -> Unit = {},
    headerState: HeaderState?,
    text: String = "",
    onTextChange: (String) -> Unit = {},
    onBalanceClick: () -> Unit = {},
    onLoginClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onSpecialEventClick: (SpecialEventType) -> Unit = {},
    onInboxClick: () -> Unit = {},
    onLogoClick: () -> Unit = {},
    isVisible: Boolean = isDebugMode()
) {
    // The Surface takes the caller's modifier. The Column applies the insets, so the header
    // content sits clear of system bars while the surface colour still fills behind them.
    Surface(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.windowInsetsPadding(windowInsets)) {
            // A null headerState falls back to InboxState.Loaded, so the login button shows
            // whenever no header state is given. A fresh Modifier is passed, so the caller's
            // modifier affects only the outer Surface.
            ContentWrapper(
                state = headerState?.inboxState ?: InboxState.Loaded,
                specialEvent = specialEvent,
                onMenuClick = onMenuClick,
                headerState = headerState,
                text = text,
                onTextChange = onTextChange,
                onBalanceClick = onBalanceClick,
                onLoginClick = onLoginClick,
                onSearchClick = onSearchClick,
                onSpecialEventClick = onSpecialEventClick,
                onInboxClick = onInboxClick,
                onLogoClick = onLogoClick,
                isVisible = isVisible,
                modifier = Modifier
            )
        }
    }
}

@Composable
internal fun ContentWrapper(
    state: InboxState,
    specialEvent: SpecialEventState?,
    onMenuClick: () -> Unit,
    headerState: HeaderState?,
    text: String,
    onTextChange: (String) -> Unit,
    onBalanceClick: () -> Unit,
    onLoginClick: () -> Unit,
    onSearchClick: () -> Unit,
    onSpecialEventClick: (SpecialEventType) -> Unit,
    onInboxClick: () -> Unit,
    onLogoClick: () -> Unit,
    isVisible: Boolean,
    modifier: Modifier
) {
    // The height is fixed at INBOX_BUTTON_HEIGHT_DP, so content taller than 64 dp is clipped by
    // the Surface rather than growing the header.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(INBOX_BUTTON_HEIGHT_DP.dp)
            .background(color = MaterialTheme.colorScheme.surface, shape = RectangleShape)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Of the callbacks ContentWrapper receives, only onBalanceClick and onLoginClick reach
            // the card.
            ContentCard(state = state, onDismiss = onBalanceClick, onOpen = onLoginClick)
        }
    }
}

@Composable
public fun BalanceItem(
    amount: Int,
    value: Double,
    label: String,
    isLocked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // Dims the whole item with the disabled button alpha while it cannot be clicked
    val alphaModifier = if (enabled) {
        Modifier
    } else {
        // The dim level comes from the default button colours' disabled content alpha, so it
        // follows the Material theme's disabled look.
        Modifier.alpha(ButtonDefaults.buttonColors().disabledContentColor.alpha)
    }
    // alpha wraps everything, clip shapes the ripple, and clickable honours enabled. Padding is
    // applied last, so it sits inside the tappable, rippling area.
    Column(
        modifier = modifier
            .then(alphaModifier)
            .clip(INBOX_BUTTON_SHAPE)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = enabled,
                onClick = onClick
            )
            .padding(horizontal = INBOX_LABEL_TOP_SPACING),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer Box stacks the icon and the badge in the same space. The icon is pushed 8 dp
        // down from the top centre.
        Box {
            AppIcon(
                iconForKey(DesignIcon.User),
                SPECIAL_EVENT_ICON_SIZE_SP.pxToDp(),
                null,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp)
            )
            // Aligning to TopEnd with an 18 dp start padding places the badge toward the icon's
            // upper right, overlapping its corner.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 18.dp, top = 4.dp)
            ) {
                CountBadge(amount, Modifier.size(18.dp))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // formatMoney receives the label as the currency. Font size and line height go through
            // pxToDp, as the icon sizes do.
            Text(
                text = formatMoney(value, MoneyFormat.Currency(label)),
                fontSize = 12.sp.pxToDp(),
                lineHeight = 14.sp.pxToDp()
            )
            // The lock icon appears only when isLocked is set. Its 4 dp start padding separates it
            // from the amount, and its 2 dp bottom padding nudges it up relative to the text.
            if (isLocked) {
                AppIcon(
                    iconForKey(DesignIcon.LockedFull),
                    14.sp.pxToDp(),
                    null,
                    Modifier.padding(start = 4.dp, bottom = 2.dp)
                )
            }
        }
    }
}
