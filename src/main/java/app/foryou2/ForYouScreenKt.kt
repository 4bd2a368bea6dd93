/*
 * Draws a feed header: a background banner with white-toned text on top showing a greeting, a
 * total credit with a Deposit button, and two sub-balances side by side. Header owns the fade-in
 * state and passes a load callback down through HeaderContent to Banner, which runs it when the
 * image request finishes. That callback animates an alpha modifier on the whole header from 0 to
 * 1, then records in saveable state that loading is done. Every amount is formatted with
 * formatNumber using a money style built from the currency code.
 */
package app.foryou2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.ActionButton as AppButton
import app.ui.ActionButtonVariant as ButtonStyle
import coil.compose.AsyncImage
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import format.NumberStyle
import format.formatNumber
import app.lazylist.ForYouElement2 as ForYouElement
import app.lazylist.ForYouEvent as ForYouViewEvent
import androidx.compose.ui.platform.LocalDensity
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import app.analytics.ThemeColors as HeaderColors
import app.analytics.ThemeColors as TextColors
import app.ui.theme.AppTypography
import app.ui.theme.DimensionsProvider.LocalDimensions
import okhttp3.HttpUrl

/**
 * Fade-in length for the header, turned into whole milliseconds (250) for tween.
 */
public val shortDelay: Duration = 250.toDuration(DurationUnit.MILLISECONDS)

/**
 * Shown while the banner image loads and used as a plain fill when there is no image URL.
 */
public val accentColor: Color = HeaderColors.placeholderBackground

// Sample header with demo balances
private val previewHeader: ForYouElement.Header =
    ForYouElement.Header(
        ForYouElementId.createRandom(),
        null,
        "Hey,",
        "Welcome to your tailored space",
        "Total Credit",
        "Main Credit",
        "Slot Credit",
        true,
        "User",
        Balances(14256.0, 256.0, 256.0),
        Currency.euro
    )

/**
 * Stacks a label above its formatted amount, with 5dp between them.
 */
@Composable
public fun AmountRow(
    label: String,
    amount: Double,
    currency: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(bottom = 5.dp),
            style = AppTypography.body.regular,
        )
        Text(
            text = formatNumber(amount, NumberStyle.MoneyStyle(currency, true)),
            color = TextColors.highlight,
            style = AppTypography.body.heading,
        )
    }
}

/**
 * Layers the banner under the text column. The banner uses matchParentSize, so the text column
 * sets the box size and the image is cropped to fit it. onClick is passed to Banner as its load
 * callback.
 */
@Composable
internal fun HeaderContent(
    header: ForYouElement.Header,
    collapsible: Boolean,
    onClick: () -> Unit,
    onViewEvent: (ForYouViewEvent) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        Banner(
            image = header.backgroundImageUrl,
            onLoaded = onClick,
            modifier = Modifier.matchParentSize(),
        )
        // Gives the texts below white as their content color when neither they nor their style set
        // a color.
        CompositionLocalProvider(LocalContentColor provides Color.White) {
            Column(modifier = Modifier.padding(contentPadding)) {
                // The first row puts headline and userName side by side, e.g. "Hey," + " " +
                // "User"; subline goes underneath.
                TitledText(header.headline, header.userName, header.subline)
                DepositSection(
                    title = header.totalCredit,
                    totalCreditValue = header.balances.total,
                    currency = header.currency.code,
                    enabled = collapsible,
                    onViewEvent = onViewEvent,
                )
                // mainCredit is paired with balances.sports and slotCredit with balances.casino.
                AmountSummary(
                    header.mainCredit,
                    header.balances.sports,
                    header.slotCredit,
                    header.balances.casino,
                    header.currency.code,
                )
            }
        }
    }
}

/**
 * Works out the fade modifier and load callback from the image URL and loaded flag, then adds the
 * modifier to the caller's modifier for HeaderContent.
 */
@Composable
internal fun Header(
    header: ForYouElement.Header,
    collapsible: Boolean,
    onViewEvent: (ForYouViewEvent) -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    val image = header.backgroundImageUrl
    // Fades the header in once its image has loaded; afterwards it stays fully visible
    val imageState: Pair<Modifier, () -> Unit> = if (image != null) {
        // Saveable, so a header that has already faded in does not fade again after state is
        // restored.
        val (imageLoaded, setImageLoaded) = rememberSaveable { mutableStateOf(false) }
        if (imageLoaded) {
            // Once loaded, no alpha is applied, and the remembered no-op keeps the callback
            // instance stable.
            Modifier to remember { {} }
        } else {
            val scope = rememberCoroutineScope()
            val alpha = remember { Animatable(0f) }
            // Keyed remember keeps one lambda across the recompositions that each animation frame
            // triggers.
            val onLoaded: () -> Unit = remember(scope, alpha, setImageLoaded) {
                {
                    scope.launch {
                        // animateTo suspends until the 250 ms tween ends, so the loaded flag is
                        // set only after the header is fully visible.
                        alpha.animateTo(1f, tween(shortDelay.inWholeMilliseconds.toInt()))
                        setImageLoaded(true)
                    }
                }
            }
            // Reading alpha.value during composition makes each animation frame recompose with the
            // new alpha.
            Modifier.alpha(alpha.value) to onLoaded
        }
    } else {
        // With no URL, Banner only draws the accent box and never calls back, so the header is
        // shown at once with no fade.
        Modifier to remember { {} }
    }
    val (imageModifier, onImageLoaded) = imageState

    HeaderContent(
        header = header,
        collapsible = collapsible,
        onClick = onImageLoaded,
        onViewEvent = onViewEvent,
        contentPadding = contentPadding,
        modifier = modifier.then(imageModifier).fillMaxWidth(),
    )
}

/**
 * Calls onLoaded on both success and error, so a failed image load still ends the fade-in. Until
 * then the accent color is shown as a placeholder.
 */
@Composable
public fun Banner(
    image: HttpUrl?,
    onLoaded: () -> Unit,
    modifier: Modifier,
) {
    if (image != null) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = modifier,
            placeholder = ColorPainter(accentColor),
            onSuccess = { onLoaded() },
            onError = { onLoaded() },
            contentScale = ContentScale.Crop,
        )
    } else {
        Box(modifier.background(accentColor))
    }
}

/**
 * Puts title and subtitle in one heading row with a single space between them, then value in body
 * text after a small theme spacer.
 */
@Composable
public fun TitledText(
    title: String,
    subtitle: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Row {
            Text(
                text = title,
                style = AppTypography.body.heading,
            )
            Text(" ")
            Text(
                text = subtitle,
                style = AppTypography.body.heading,
            )
        }
        Spacer(Modifier.height(LocalDimensions.current.smallSpacing))
        Text(
            text = value,
            style = AppTypography.body.regular,
        )
    }
}

@Composable
public fun AmountSummary(
    mainCreditLabel: String,
    mainCreditValue: Double,
    slotCreditLabel: String,
    slotCreditValue: Double,
    currency: String,
    modifier: Modifier = Modifier,
) {
    // IntrinsicSize.Max height lets the VerticalDivider stretch to the taller of the two amount
    // columns instead of taking unbounded height.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
    ) {
        AmountRow(mainCreditLabel, mainCreditValue, currency)
        // 40dp of space on each side of the divider. The 6sp vertical inset is converted through
        // the current density, so it grows with the user's font scale.
        VerticalDivider(Modifier.padding(horizontal = 40.dp, vertical = with(LocalDensity.current) { 6.sp.toDp() }))
        AmountRow(slotCreditLabel, slotCreditValue, currency)
    }
}

/**
 * Shows the total credit on the left and the Deposit button on the right, spread apart by
 * SpaceBetween.
 */
@Composable
internal fun DepositSection(
    title: String,
    totalCreditValue: Double,
    currency: String,
    enabled: Boolean,
    onViewEvent: (ForYouViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 5.dp),
                style = AppTypography.body.regular,
            )
            Text(
                text = formatNumber(totalCreditValue, NumberStyle.MoneyStyle(currency, true)),
                color = TextColors.highlight,
                style = AppTypography.body.heading,
            )
        }
        // Tapping sends OnDepositClicked through onViewEvent. The button is enabled only when
        // enabled is true, which Header sets from its collapsible flag.
        AppButton(
            text = "Deposit",
            onClick = { onViewEvent(ForYouViewEvent.OnDepositClicked) },
            enabled = enabled,
            variant = ButtonStyle.Default,
        )
    }
}
