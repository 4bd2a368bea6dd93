/*
 * Shows one bet's details. BetDetailScreen asks for the details on every resume and passes the
 * load state to ContentForLoadState, which shows BetDetailBody once data is there. The body puts
 * the first bet part in a header surface that gains a shadow once the list below is scrolled. The
 * list then shows every part, including the first again, and adds a split-odds button when the
 * first part is split. The other composables draw the pieces of this: part titles, details,
 * bet-builder lines, odds, summary rows and a status banner, all sized from LocalDimens and styled
 * from the body text styles.
 */
@file:JvmName("BetDetailOverviewKt")

package app.betdetail

import app.ui.ContentForLoadState
import app.ui.LoadState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.insets.titleInsetSides as contentInsetSides
import app.viewmodels.BetDetailViewModel
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetPart
import com.belmenix.app.entities.domain.BetPartDetail
import com.belmenix.app.entities.domain.BetState
import com.belmenix.app.entities.domain.BetSummary
import com.belmenix.app.entities.domain.BetSummaryAmount
import com.belmenix.app.entities.domain.BetSummaryPart
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.OddsFormat
import com.belmenix.app.entities.domain.SummaryType
import com.belmenix.app.entities.domain.TaxInfo
import com.belmenix.app.entities.domain.sport.SportId
import app.analytics.AppColors
import app.analytics.NeutralColors
import app.analytics.StatusColors
import java.time.Instant
import app.util.resolveUrl
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.ui.theme.BodyTextStyles
import app.ui.theme.BodyTextStyles as CommonTextStyles
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimens
import app.accountstatement.ui.BetToggleIcon
import app.events.ViewEvent
import app.events.BetDetailScreenComposeEvent
import format.NumberStyle
import format.formatNumber
import app.bottomsheet.showWebDialog as WebDialog

private val previewTaxInfo = TaxInfo("A service charge of 5% will be deducted from the winnings.", "")

/**
 * Sample cash-out lines. The Parsed amounts go through formatNumber in BetSummaryRow, while a None
 * amount is shown as its string unchanged.
 */
val previewCashOutSummaryParts: PersistentList<BetSummaryPart> = persistentListOf(
    BetSummaryPart("Original Stake", BetSummaryAmount.Money.Parsed(7.0), false, SummaryType.None),
    BetSummaryPart("Partial Cash-Out", BetSummaryAmount.Money.Parsed(70.0), false, SummaryType.Money),
)

/**
 * Only Profit is highlighted, so BetSummaryRow draws its amount in the bold style and the other
 * two in the regular one.
 */
val previewStakeSummaryParts: PersistentList<BetSummaryPart> = persistentListOf(
    BetSummaryPart("Odds", BetSummaryAmount.None("3.4"), false, SummaryType.None),
    BetSummaryPart("Stake", BetSummaryAmount.Money.Parsed(70.0), false, SummaryType.Money),
    BetSummaryPart("Profit", BetSummaryAmount.Money.Parsed(400.0), true, SummaryType.Money),
)

private val previewBetSummary = BetSummary(previewCashOutSummaryParts, previewStakeSummaryParts)

/**
 * The state is SplitQuote, so BetPartDetails adds the split-odds label to this part. The time
 * comes from Instant.now(), so it is the moment the value is first created.
 */
private val previewBetPart = BetPart(
    "Nottingham Forest - Manchester",
    "Tip X",
    "Match",
    SportId.Today,
    Instant.now(),
    BetState.SplitQuote,
    Odds.getDecimalOdds(2.42),
    "Tip 1",
    true,
    null,
    null,
    persistentListOf(),
)

private val previewBaseUrl = "http://www.example.com".toHttpUrl()

/**
 * Sends the load event itself, so any screen that hosts it only needs to pass the state and route
 * the events.
 */
@Composable
fun BetDetailScreen(
    state: LoadState<BetDetailViewModel.ScreenData>,
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.safeDrawing,
) {
    // The resume effect below is set up once. Reading the callback through this state makes it
    // call the latest onViewEvent, not the one from the first composition.
    val currentOnViewEvent by rememberUpdatedState(onViewEvent)
    // Runs on every ON_RESUME, the first included, so coming back to the screen fetches the bet
    // details again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        currentOnViewEvent(BetDetailScreenComposeEvent(BetDetailScreenEvent.OnLoadBetDetails))
    }

    // The retry handler ignores the error it receives and always sends OnErrorButtonClicked.
    ContentForLoadState(
        state,
        { _ -> onViewEvent(BetDetailScreenComposeEvent(BetDetailScreenEvent.OnErrorButtonClicked)) },
        insets,
        modifier,
    ) { data ->
        BetDetailBody(data, onViewEvent, insets, Modifier)
    }
}

@Composable
fun BetDetailBody(
    state: BetDetailViewModel.ScreenData,
    onSelect: (ViewEvent) -> Unit,
    insets: WindowInsets,
    modifier: Modifier,
) {
    // While this holds a URL, the web dialog shows it resolved against the screen's base URL.
    // Dismissing the dialog sets it back to null, which removes the dialog.
    var detailUrl: String? by remember { mutableStateOf<String?>(null) }
    detailUrl?.let { url ->
        WebDialog(
            url = state.baseUrl.resolveUrl(url),
            onDismissRequest = {
                detailUrl = null
            },
        )
    }
    val sides = contentInsetSides()
    Column(modifier = modifier.windowInsetsPadding(insets.only(sides))) {
        val betDetail = state.betDetailOverview.betDetail
        // first() throws on an empty list, so the screen data must hold at least one bet part.
        val firstPart = betDetail.betParts.first()
        val lazyListState = rememberLazyListState()
        // The header only casts a shadow once the list has been scrolled.
        val isAtTop by remember {
            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // scroll offset change.
            derivedStateOf {
                lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
            }
        }
        // Animates between 0 dp at the top and 8 dp once scrolled, so the shadow fades in and out.
        val headerElevation by animateDpAsState(if (!isAtTop) 8.dp else 0.dp)

        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = NeutralColors.surface,
            shadowElevation = headerElevation,
        ) {
            Column(modifier = Modifier.padding(horizontal = LocalDimens.current.xxl)) {
                // The header shows the first part's title and details but not its bet-builder
                // list.
                BetPartTitle(part = firstPart, modifier = Modifier)
                BetPartDetails(part = firstPart)
            }
        }
        Spacer(Modifier.height(LocalDimens.current.xl))

        val betParts = state.betDetailOverview.betDetail.betParts
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalDimens.current.xxl),
            state = lazyListState,
        ) {
            // This covers every part, the first included, so the first part appears both in the
            // header and in the list.
            items(betParts) { part ->
                BetPartTitle(part = part, modifier = Modifier)
                if (part.details.isNotEmpty()) {
                    BetPartDetailList(detailItems = part.details, modifier = Modifier)
                }
                BetPartDetails(part = part)
            }
            // Only the first part's state decides this. A split state on any later part adds no
            // button.
            if (firstPart.state == BetState.SplitQuote) {
                item {
                    SplitOddsInfoButton(onViewEvent = onSelect)
                }
            }
            item {
                // Ends the list with the height of the bottom inset, so the last item can scroll
                // clear of it.
                Spacer(Modifier.windowInsetsBottomHeight(insets))
            }
        }
    }
}

/**
 * Places the text at the top start and the info at the top end of a ConstraintLayout.
 */
@Composable
fun BetStatusBanner(
    text: String,
    pointInTime: Instant,
    betState: BetState,
    shouldSplitOddsBePartiallyAffectedBySystemBet: Boolean,
    modifier: Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        val (textRef, infoRef) = createRefs()
        Text(
            text = text,
            modifier = Modifier.constrainAs(textRef) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
        )
        // The split-odds label appears only when the flag is set and the state is SplitQuote.
        // Otherwise the instant is shown as Instant.toString, an ISO-8601 UTC string.
        Text(
            text = if (shouldSplitOddsBePartiallyAffectedBySystemBet && betState == BetState.SplitQuote) {
                stringResource(R.string.bet_detail_label_split_odds)
            } else {
                pointInTime.toString()
            },
            modifier = Modifier.constrainAs(infoRef) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
        )
    }
}

/**
 * Label and amount sit at opposite ends of the row. withLabelHighlight sets the amount's colour,
 * and the part's isHighlighted flag sets its weight.
 */
@Composable
fun BetSummaryRow(
    betSummaryPart: BetSummaryPart,
    currency: Currency?,
    modifier: Modifier,
    withLabelHighlight: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            text = "${betSummaryPart.label}:",
            color = AppColors.secondary,
            style = CommonTextStyles.regular,
        )
        // A Parsed amount is formatted as money in the given currency. A Raw amount is its string
        // followed by the currency, so "12.50" with a currency shows as "12.50 " plus that
        // currency's text. A None amount is shown as given.
        val amount = when (val amount = betSummaryPart.amount) {
            is BetSummaryAmount.Money.Parsed -> formatNumber(amount.double, NumberStyle.Money(currency, true))
            is BetSummaryAmount.Money.Raw -> "${amount.string} $currency"
            is BetSummaryAmount.None -> amount.string
        }
        val amountStyle = if (betSummaryPart.isHighlighted) CommonTextStyles.bold else CommonTextStyles.regular
        Text(
            text = amount,
            color = if (!withLabelHighlight) NeutralColors.muted else AppColors.secondary,
            style = amountStyle,
        )
    }
}

@Composable
fun BetPartDetailList(
    detailItems: ImmutableList<BetPartDetail>,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(LocalDimens.current.xs))
        // Each detail gets an xs spacer after it and xs vertical padding, and the column starts
        // with one xs spacer and ends with an m spacer.
        detailItems.forEach {
            Row(
                modifier = Modifier.padding(vertical = LocalDimens.current.xs),
            ) {
                // The icon shows the detail's active state, with m space before the description.
                BetToggleIcon(
                    active = it.active,
                    modifier = Modifier.padding(end = LocalDimens.current.m),
                )

                Text(
                    text = it.description,
                    modifier = Modifier.padding(end = LocalDimens.current.xxxl),
                    style = BodyTextStyles.regular,
                )
            }
            Spacer(Modifier.height(LocalDimens.current.xs))
        }
        Spacer(Modifier.height(LocalDimens.current.m))
    }
}

@Composable
fun BetPartOdds(
    isBankBet: Boolean,
    betPart: BetPart,
    oddsFormat: OddsFormat,
    modifier: Modifier,
) {
    // Provides the regular style as LocalTextStyle, so the Text takes that style without an
    // explicit argument.
    CompositionLocalProvider(LocalTextStyle provides CommonTextStyles.regular) {
        Text(
            text = betPart.odds.format(oddsFormat),
            modifier = modifier,
            color = if (isBankBet) AppColors.brand else AppColors.primary,
        )
    }
}

@Composable
fun BetPartDetails(
    part: BetPart,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = part.offerTypeName + ":",
                color = AppColors.primary,
            )
            Spacer(Modifier.width(LocalDimens.current.xxs))
            Text(
                text = part.bettingOfferName,
                color = AppColors.primary,
            )
        }
        Spacer(Modifier.height(LocalDimens.current.xs))
        Row {
            // A part with no result yet shows the "open" label in place of the result.
            val resultText = part.result ?: stringResource(R.string.bet_detail_list_item_label_open)
            Text(
                text = stringResource(R.string.bet_detail_list_item_label_bet_result, resultText),
                color = AppColors.primary,
            )

            // Split parts add a warning-coloured split-odds label after the result, with xxs space
            // between them.
            if (part.state == BetState.SplitQuote) {
                Spacer(Modifier.width(LocalDimens.current.xxs))
                Text(
                    text = stringResource(R.string.bet_detail_label_split_odds),
                    color = StatusColors.warning,
                )
            }
        }
        Spacer(Modifier.height(LocalDimens.current.l))
    }
}

@Composable
fun SplitOddsInfoButton(
    onViewEvent: (ViewEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tapping sends OnReportProblemClicked through the screen's event callback.
    Surface(
        onClick = { onViewEvent(BetDetailScreenComposeEvent(BetDetailScreenEvent.OnReportProblemClicked)) },
        modifier = modifier.padding(top = LocalDimens.current.l, bottom = LocalDimens.current.xxxl),
        shape = MaterialTheme.shapes.extraSmall,
        color = AppColors.brand,
    ) {
        Text(
            text = stringResource(R.string.bet_detail_label_split_odds),
        )
    }
}

@Composable
fun BetPartTitle(
    part: BetPart,
    modifier: Modifier,
) {
    val details = part.details
    // Order matters here: a bank part with bet-builder details gets the combined label and not
    // just the bank label. For example, isBank true with two details gives the bank-and-betbuilder
    // string, isBank false with none gives "".
    val additionalInformation = when {
        part.isBank && details.isNotEmpty() -> stringResource(
            R.string.bet_detail_list_item_label_bank_and_betbuilder,
        )
        part.isBank -> stringResource(R.string.bet_detail_list_item_label_bank)
        details.isNotEmpty() -> stringResource(R.string.bet_detail_list_item_label_betbuilder)
        else -> ""
    }
    Text(
        modifier = modifier.padding(bottom = LocalDimens.current.xs),
        text = buildAnnotatedString {
            // The event name is bold and the extra label regular, both in the primary colour,
            // within one annotated Text.
            withStyle(BodyTextStyles.bold.toSpanStyle().copy(color = AppColors.primary)) {
                append(part.eventName)
            }
            // The space is added even when the extra label is empty, so the text then ends in a
            // space.
            append(" ")
            withStyle(BodyTextStyles.regular.toSpanStyle().copy(color = AppColors.primary)) {
                append(additionalInformation)
            }
        },
    )
}
