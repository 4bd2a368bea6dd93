/*
 * Builds the settings screen in Jetpack Compose. SettingsScreen forwards view-model side effects
 * as navigation events and wraps SettingsContent in a scaffold. SettingsContent lays out
 * SettingsList and holds the flag that shows the bonus info bottom sheet. SettingsList renders
 * each SettingsItemData through SettingsItem, which picks a composable per variant and applies
 * shared sizing and padding. Clicks either run a listener carried in the data or raise a
 * SettingsAction through onActionClick, and the sideloaded update entry launches an update
 * coroutine tied to the hosting ComponentActivity.
 */
package app.settings.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.SettingsItemData
import app.analytics.AppIcons
import app.analytics.ThemeColors
import app.components.InfoMessage
import app.ui.BaseScreen as ScreenScaffold
import app.contract.Fetcher
import app.contract.TrackingModel
import app.settings.AppSettings as Countries
import app.dialog2.DialogHostState
import app.ui.theme.DimensionsProvider.LocalDimensions as LocalDimens
import app.ui4.showBonusInfoSheet as BonusInfoSheet
import app.ui.ClubContent
import app.ui4.CoolingOffItem
import app.ui4.EmailSettings
import app.ui.MenuItem
import app.ui4.NextStepInfo
import app.ui.SettingsTitle
import app.ui4.ThemeLogo
import app.ui.UpdateAppChevron
import app.ui4.UserInfoSection
import app.ui4.VerificationMenuItem
import app.ui4.VerificationWarningItem
import app.ui4.WalletsDepositCard as WalletsList
import app.events.ViewEvent as SettingsAction
import app.events.SettingsNavigation
import androidx.compose.runtime.currentComposer
import app.viewmodels.SettingsViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.scrollstate.NavigationEvent
import kotlinx.coroutines.launch

/**
 * Renders a single entry of the settings menu for the given [SettingsItemData] variant.
 */
@Composable
fun SettingsItem(
    data: SettingsItemData,
    accountBalanceText: Currency?,
    onBonusDetailsShowed: () -> Unit,
    onActionClick: (SettingsAction) -> Unit,
    dialogHostState: DialogHostState,
    contentPadding: PaddingValues,
    sideloadedApkDownloadModel: Fetcher<*>,
    trackingModel: TrackingModel,
    modifier: Modifier = Modifier
) {
  val dimens = LocalDimens.current
  // Shared layout for the variants that use it: a minimum height from the theme's searchHeight,
  // then the caller's contentPadding, then the theme item padding. Padding applies outside-in, so
  // the inset padding sits outside the item padding.
  val itemModifier = Modifier
      .defaultMinSize(minHeight = dimens.searchHeight)
      .padding(contentPadding)
      .padding(dimens.itemPadding)

  // Each branch puts the caller's modifier before itemModifier, so anything the caller adds wraps
  // the whole padded item.
  when (data) {
    is SettingsItemData.UserInfo -> {
      UserInfoSection(
          userName = data.userName,
          memberSince = data.registrationDate,
          playerId = data.customerId,
          verified = data.isVerified,
          modifier = modifier.then(itemModifier)
      )
    }
    is SettingsItemData.VerificationWarning -> {
      // The warning item is given no modifier, so the Box carries the caller and item layout
      // around it.
      Box(modifier = modifier.then(itemModifier)) {
        VerificationWarningItem(
            priority = data.priority,
            remainingDays = data.remainingDays,
            onClickListener = data.onClickListener
        )
      }
    }
    is SettingsItemData.Bonus -> {
      val onClickListener = data.onClickListener
      // The card is made clickable only when the data supplies a listener, but interactiveItem is
      // applied either way, so the minimum touch size holds even without a click handler.
      val bonusModifier = (if (onClickListener != null) modifier.clickable(onClick = onClickListener) else modifier)
          .interactiveItem(itemModifier)
      // onBonusDetailsShowed is passed as the info click handler; in SettingsContent it sets the
      // flag that opens the bonus sheet.
      NextStepInfo(
          accountBalance = accountBalanceText,
          remainingBonusAmount = data.remainingBonusAmount,
          stepCount = data.stepCount,
          progress = data.progress,
          nextStepText = data.nextStepText,
          onBonusInfoClick = onBonusDetailsShowed,
          modifier = bonusModifier
      )
    }
    is SettingsItemData.WalletsOverview -> {
      // accountBalanceText is passed as finishWalletName, and the deposit click goes straight to
      // the data's own listener.
      WalletsList(
          finishWalletName = accountBalanceText,
          wallets = data.wallets,
          onDepositClick = data.onClickListener,
          modifier = modifier.then(itemModifier))
    }
    is SettingsItemData.Header -> {
      // Headers are not clickable, so they skip interactiveItem; the background comes before
      // itemModifier, so the colour also fills the padded area.
      SettingsTitle(
          title = stringResource(data.titleResId),
          modifier = modifier
              .background(ThemeColors.timePickerDialTextColor)
              .then(itemModifier)
      )
    }
    is SettingsItemData.Generic -> {
      val genericModifier = modifier
          .clickable(onClick = data.onClickListener)
          .interactiveItem(itemModifier)
      MenuItem(
          icon = data.iconName,
          title = stringResource(data.titleResId),
          modifier = genericModifier,
          isNew = data.isNew)
    }
    is SettingsItemData.Verification -> {
      val verificationModifier = modifier
          .clickable(onClick = data.onClickListener)
          .interactiveItem(itemModifier)
      VerificationMenuItem(
          data.isVerified,
          verificationModifier,
          currentComposer,
          0
      )
    }
    is SettingsItemData.Club -> {
      val clubModifier = modifier
          .clickable(onClick = data.onClickListener)
          .interactiveItem(itemModifier)
      ClubContent(points = data.club.points, modifier = clubModifier)
    }
    is SettingsItemData.Messages -> {
      val messagesModifier = modifier
          .clickable(onClick = data.onClickListener)
          .interactiveItem(itemModifier)
      EmailSettings(inboxUnreadCount = data.unreadMessageCount, modifier = messagesModifier)
    }
    is SettingsItemData.CoolingOff -> {
      // This variant carries no listener, so the click is dispatched as a navigation action
      // through onActionClick.
      val coolingOffModifier = modifier
          .clickable { onActionClick(SettingsNavigation.CoolingOff) }
          .interactiveItem(itemModifier)
      CoolingOffItem(modifier = coolingOffModifier)
    }
    is SettingsItemData.SideloadedAppUpdate -> {
      // Declared var because the unwrapping loop below reassigns it.
      var context: Context = LocalContext.current
      val updateData = data.data
      // With update data present, the click starts the sideloaded update. Without it, the click
      // asks for an update check through onActionClick.
      val onClick: () -> Unit = if (updateData != null) {
        // Unwrap context wrappers until the hosting activity is reached
        var activity: Activity? = null
        // Walks the ContextWrapper chain through baseContext. A theme wrapper around an activity
        // resolves in two steps, while a context that is neither an Activity nor a wrapper ends
        // the walk with activity still null.
        while (true) {
          if (context is Activity) {
            activity = context
            break
          }
          if (context !is ContextWrapper) {
            break
          }
          context = context.baseContext
        }
        // These checks run during composition whenever update data exists, so an unsuitable host
        // throws when the item is composed, not when it is clicked.
        if (activity == null) {
          throw IllegalStateException("No host activity available")
        }
        if (activity !is ComponentActivity) {
          throw IllegalStateException("The host activity is not a ComponentActivity")
        }
        // The scope belongs to this composition, so a running update is cancelled if the item
        // leaves the composition.
        val scope = rememberCoroutineScope()
        val startUpdate: () -> Unit = {
          scope.launch {
            sideloadedUpdateCoroutine(activity, dialogHostState, sideloadedApkDownloadModel, updateData, trackingModel)
          }
        }
        startUpdate
      } else {
        { onActionClick(SettingsNavigation.OnCheckForUpdateClick) }
      }

      val forwardArrowModifier = modifier
          .clickable {
            onClick.invoke()
            trackingModel.logFirebaseEvent(null, "DownloadSideloadedApp")
          }
          .interactiveItem(itemModifier)
      // isUpdateNeeded is true exactly when update data was provided, matching the branch chosen
      // for onClick.
      UpdateAppChevron(isUpdateNeeded = data.data != null, forwardArrowModifier)
    }
    is SettingsItemData.Logout -> {
      // IntrinsicSize.Min makes the column's height match its children's minimum intrinsic height.
      Column(modifier = modifier.height(IntrinsicSize.Min)) {
        ThemeLogo(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = data.onClickListener)
                .interactiveItem(itemModifier))
        // An additional logout notice is only shown in Germany
        if (Countries.current() == Countries.Germany) {
          // The notice takes the horizontal inset padding directly, because it is not wrapped in
          // itemModifier.
          InfoMessage(
              title = stringResource(R.string.menu_item_logout_lugas_info),
              subTitle = null,
              modifier = Modifier.fillMaxWidth(),
              icon = AppIcons.MessageIconErrorFull,
              contentPadding = contentPadding)
        }
      }
    }
  }
}

/**
 * Applies the minimum interactive size before the item's layout modifier.
 */
fun Modifier.interactiveItem(itemModifier: Modifier): Modifier =
    this.minimumInteractiveComponentSize().then(itemModifier)

/**
 * Each row gets only the horizontal sides of windowInsets as contentPadding, so rows clear side
 * system bars while vertical insets are left to the surrounding layout. Each row receives a fresh
 * Modifier, so the list's own modifier is not applied again to its rows.
 */
@Composable
fun SettingsList(
    items: ImmutableList<SettingsItemData>,
    accountBalanceText: Currency?,
    onBonusDetailsShowed: () -> Unit,
    onActionClick: (SettingsAction) -> Unit,
    dialogHostState: DialogHostState,
    windowInsets: WindowInsets,
    sideloadedApkDownloadModel: Fetcher<*>,
    trackingModel: TrackingModel,
    modifier: Modifier
) {
  LazyColumn(modifier = modifier) {
    // No key is supplied, so rows are identified by their position in the list.
    items(items) { item ->
      SettingsItem(
          data = item,
          accountBalanceText = accountBalanceText,
          onBonusDetailsShowed = onBonusDetailsShowed,
          onActionClick = onActionClick,
          dialogHostState = dialogHostState,
          contentPadding = windowInsets.only(WindowInsetsSides.Horizontal).asPaddingValues(),
          sideloadedApkDownloadModel = sideloadedApkDownloadModel,
          trackingModel = trackingModel,
          modifier = Modifier
      )
    }
  }
}

/**
 * Entry composable that binds the view model's screen state to the settings list and routes events
 * outward.
 */
@Composable
fun SettingsScreen(
    state: SettingsViewModel.SettingsScreenState,
    dialogHostState: DialogHostState,
    sideloadedApkDownloadModel: Fetcher<*>,
    trackingModel: TrackingModel,
    modifier: Modifier = Modifier,
    onEvent: (NavigationEvent) -> Unit = {},
    onActionClick: (SettingsAction) -> Unit = {},
    windowInsets: WindowInsets = WindowInsets.systemBars
) {
  // rememberUpdatedState lets the running effect call the latest onEvent without restarting when
  // only the lambda changes.
  val currentOnEvent by rememberUpdatedState(onEvent)
  // The effect restarts only when sideEffect changes. An equal value arriving again does not fire
  // a second time, and null is ignored.
  LaunchedEffect(state.sideEffect) {
    state.sideEffect?.let { currentOnEvent(it) }
  }
  // The first argument forwards any non-null actionEvent from the scaffold's callback value to
  // onActionClick.
  ScreenScaffold(
      { it.actionEvent?.let(onActionClick) },
      windowInsets,
      modifier,
      isLoading = state.isLoading
  ) {
    // settingsEntries is converted on each recomposition so that SettingsContent receives an
    // ImmutableList, which Compose treats as a stable parameter type.
    SettingsContent(
        items = state.settingsEntries.toImmutableList(),
        accountBalanceText = state.accountCurrency,
        onActionClick = onActionClick,
        dialogHostState = dialogHostState,
        windowInsets = windowInsets,
        sideloadedApkDownloadModel = sideloadedApkDownloadModel,
        trackingModel = trackingModel,
        modifier = Modifier
    )
  }
}

/**
 * Owns showBonusDetails. The list's bonus callback sets it to true, and the bottom sheet is
 * composed only while it stays true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(
    items: ImmutableList<SettingsItemData>,
    accountBalanceText: Currency?,
    onActionClick: (SettingsAction) -> Unit,
    dialogHostState: DialogHostState,
    windowInsets: WindowInsets,
    sideloadedApkDownloadModel: Fetcher<*>,
    trackingModel: TrackingModel,
    modifier: Modifier
) {
  Box(modifier = modifier) {
    // Held with remember, so it survives recomposition but resets if this Box leaves the
    // composition.
    var showBonusDetails by remember { mutableStateOf(false) }
    SettingsList(
        items,
        accountBalanceText,
        { showBonusDetails = true },
        onActionClick,
        dialogHostState,
        windowInsets,
        sideloadedApkDownloadModel,
        trackingModel,
        Modifier.fillMaxWidth()
    )
    if (showBonusDetails) {
      // Sheet state and scope are created only while the sheet is shown, so each opening starts
      // from a fresh state.
      val sheetState = rememberModalBottomSheetState()
      val scope = rememberCoroutineScope()
      // On dismiss the sheet is hidden first, and the flag is cleared only when the hide job
      // finishes, so the sheet animates out before it leaves the composition. invokeOnCompletion
      // also runs if that job is cancelled, so the flag is cleared in that case too.
      BonusInfoSheet(
          sheetState = sheetState,
          onDismissRequest = {
            scope.launch { sheetState.hide() }.invokeOnCompletion { showBonusDetails = false }
          })
    }
  }
}
