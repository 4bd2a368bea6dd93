/*
 * Turns each NavigationEvent into a platform side effect: NavController navigation, activity
 * starts, deep links, snackbars or dialogs shown on dialogHostState. Snackbars and dialogs run in
 * coroutines launched on their own scopes, so dispatch returns without waiting for them. Choices
 * the user makes in a dialog are sent to the EventConsumer from inside that coroutine, once
 * showDialog returns. After any branch, dispatch also passes command.finishEvent to the consumer.
 */
package app.main

import app.ui.alert.AlertDialogVisuals
import app.ui.alert.visualsRenderer
import android.content.Context
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import com.belmenix.app.R
import app.scrollstate.NavigationEvent
import app.consent.ConsentChoice
import app.consent.PopoverTicketDialog
import app.consent.PopoverTicketDialogVisuals
import app.ui.lambdas.snackbarContent
import app.ui.lambdas.CountdownDialogVisuals
import countdown.CountdownResult
import deeplink.DeeplinkProvider
import app.dialog2.DialogHostState
import dialogs.DialogOptions
import dialogs.showDialog
import app.events.EventConsumer
import app.events.ObserverEvent
import app.events.PopupCommand
import app.events.PopupEvent
import app.events.SettingsNavigation
import app.events.TransactionScreenEvent
import app.navigation.startActivityWithInput
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.model.limits.RecentTransactionsDialogType
import app.model.limits.RecentTransactionsDialogVisuals
import limits.RecentTransactionsResult
import messages.MessageDialog
import messages.MessageDialogVisuals
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import productchange.ProductChangeLabelsFlow
import app.realitycheck.RealityCheckDialogVisuals
import app.realitycheck.RealityCheckDialog
import app.nav.routes.NavRoute
import app.nav.routes.navigateAndClearState
import com.belmenix.app.nav.params.RouteParam
import app.compose.widgets.showSnackbar
import app.util.Screen
import app.util.startWithDefaults

class SideEffectHandlerImpl(
    val context: Context,
    val snackBarHostState: SnackbarHostState,
    val snackBarScope: CoroutineScope,
    val dialogHostState: DialogHostState,
    val dialogScope: CoroutineScope,
    navController: NavHostController,
    val deeplinkProvider: DeeplinkProvider,
    val on24HoursBanDialogCountdownFinished: () -> Unit
) : CommandDispatcher {

    /**
     * The NavHostController argument is kept only through the NavController type.
     */
    val navController: NavController = navController

    /**
     * Each branch handles one NavigationEvent subtype. Dialog and snackbar branches only launch
     * work, while the rest act at once on the calling thread.
     */
    override fun dispatch(command: NavigationEvent, eventHandler: EventConsumer) {
        when (command) {
            is NavigationEvent.RouteNavigationEvent<*> -> {
                // The route cast is unchecked because of generic erasure. It lets param,
                // popInstructions and clearStateInstructions pass through with one type parameter.
                navController.navigateAndClearState(
                    command.route as NavRoute<RouteParam>,
                    command.param,
                    command.popInstructions,
                    command.clearStateInstructions
                )
            }
            is NavigationEvent.ValueNavigationEvent<*> -> {
                // Casting to ValueNavigationEvent<Any?> lets descriptor and value be passed with
                // matching type parameters.
                context.startActivityWithInput((command as NavigationEvent.ValueNavigationEvent<Any?>).descriptor, command.value)
            }
            is NavigationEvent.CloseNavigationEvent -> {
                // Always opens the system settings screen
                val action: Screen = Screen.Settings
                // The intent carries only an action string, with no data URI or flags.
                context.startActivity(
                    Intent(
                        when (action) {
                            Screen.View -> "android.intent.action.VIEW"
                            Screen.Settings -> "android.settings.SETTINGS"
                        }
                    )
                )
            }
            is NavigationEvent.OpenUrlNavigationEvent -> {
                // Opens command.url through startWithDefaults with Screen.View.
                context.startWithDefaults(Screen.View, command.url)
            }
            is NavigationEvent.ShowSnackBarEvent -> {
                // Launched on snackBarScope, so the snackbar's display time never blocks dispatch.
                snackBarScope.launch {
                    showSnackbar(snackBarHostState, command.text, command.snackBarStyle)
                }
            }
            is NavigationEvent.DialogNavigationEvent -> {
                // Every dialog subtype is shown inside one coroutine on dialogScope. The inner
                // when picks the dialog by the nested subtype.
                dialogScope.launch {
                    when (command) {
                        is NavigationEvent.DialogNavigationEvent.ShowConfigDialogEvent -> {
                            // Title, message and button text are resolved against context just
                            // before display.
                            dialogHostState.showDialog(
                                content = visualsRenderer,
                                visuals = AlertDialogVisuals(
                                    title = command.config.title.unwrap(context),
                                    message = command.config.message.unwrap(context),
                                    confirmButton = command.config.confirmButton.text.unwrap(context)
                                )
                            )

                            // Runs after showDialog returns. When the confirm button has no event,
                            // nothing extra is sent.
                            command.config.confirmButton.event?.let(eventHandler::accept)
                        }
                        is NavigationEvent.DialogNavigationEvent.TwentyFourHoursBan -> {
                            // Only COUNTDOWN_FINISHED triggers the constructor callback. A
                            // dismissal does nothing, and the consumer is not told here.
                            when (
                                dialogHostState.showDialog(
                                    content = snackbarContent,
                                    visuals = CountdownDialogVisuals(
                                        titleResId = R.string.twenty_four_hours_ban_countdown_dialog_label_title,
                                        descriptionResId = R.string.twenty_four_hours_ban_countdown_dialog_label_description
                                    )
                                )
                            ) {
                                CountdownResult.COUNTDOWN_FINISHED -> on24HoursBanDialogCountdownFinished()
                                CountdownResult.DISMISSED -> {}
                            }
                        }
                        is NavigationEvent.DialogNavigationEvent.ShowRecentTransactionsEvent -> {
                            // Converted through ZoneId.systemDefault() into the LocalDateTime that
                            // the dialog visuals take.
                            val lastLogOnDateTime: LocalDateTime = command.recentTransactions.lastLogOnDateTime.atZone(ZoneId.systemDefault()).toLocalDateTime()
                            when (
                                dialogHostState.showDialog(
                                    content = RecentTransactionsDialogType,
                                    visuals = RecentTransactionsDialogVisuals(
                                        lastLogOnDateTime = lastLogOnDateTime,
                                        showResponsiveGamblingButton = command.recentTransactions.showResponsiveGamblingButton,
                                        summaryRows = command.recentTransactions.summaryRows
                                    )
                                )
                            ) {
                                RecentTransactionsResult.DISMISSED -> {}
                                // Only the responsible-gambling choice sends an event; a plain
                                // dismissal sends nothing.
                                RecentTransactionsResult.RESPONSIBLE_GAMBLING_CLICKED -> eventHandler.accept(TransactionScreenEvent.OpenResponsiveGaming)
                            }
                        }
                        is NavigationEvent.DialogNavigationEvent.ShowResultDialogEvent -> {
                            dialogHostState.showDialog(
                                content = RealityCheckDialog.dialogContent,
                                visuals = RealityCheckDialogVisuals(
                                    lost = command.lost,
                                    won = command.won,
                                    message = command.message
                                ),
                                confirmAction = {},
                                options = DialogOptions()
                            )
                            // Sent once showDialog returns, without checking how the dialog was
                            // closed, since confirmAction here is empty.
                            eventHandler.accept(PopupCommand.PopupConfirmed)
                        }
                        is NavigationEvent.DialogNavigationEvent.ShowMessageDialogEvent -> {
                            dialogHostState.showDialog(
                                content = MessageDialog.content,
                                visuals = MessageDialogVisuals(message = command.message),
                                confirmAction = { eventHandler.accept(it) },
                                options = DialogOptions()
                            )
                            eventHandler.accept(PopupCommand.PopupConfirmed)
                        }
                        is NavigationEvent.DialogNavigationEvent.ShowTicketDialogEvent -> {
                            // Converted once so the confirm action and both result branches refer
                            // to the same ticket value.
                            val ticket = command.ticket.toCloseTicket()
                            when (
                                dialogHostState.showDialog(
                                    content = PopoverTicketDialog.LocalPopoverVisuals,
                                    visuals = PopoverTicketDialogVisuals(
                                        subject = command.ticket.subject ?: "",
                                        htmlBody = command.ticket.htmlBody ?: "",
                                        needAccept = command.ticket.needAccept
                                    ),
                                    confirmAction = { CloseTicketAction(eventHandler, ticket).invoke() },
                                    options = DialogOptions()
                                )
                            ) {
                                // Reject and Accept send different events, each carrying the same
                                // converted ticket.
                                ConsentChoice.Reject -> eventHandler.accept(PopupEvent.PopupClosed(ticket))
                                ConsentChoice.Accept -> eventHandler.accept(PopupEvent.PopupAccepted(ticket))
                            }
                        }
                        is NavigationEvent.DialogNavigationEvent.ShowEmptyDialogEvent -> {
                            dialogHostState.showDialog(
                                content = ProductChangeLabelsFlow.labelsDialog,
                                visuals = Unit
                            )
                            // Sent after showDialog returns. The dialog itself takes no visuals
                            // beyond Unit.
                            eventHandler.accept(ObserverEvent.OnPopupShown)
                        }
                    }
                }
            }
            is NavigationEvent.UriNavigationEvent -> {
                deeplinkProvider.openDeeplink(context, command.uri)
            }
            is NavigationEvent.BackNavigationEvent -> {
                // The Boolean result is ignored, so an empty back stack goes unnoticed.
                navController.popBackStack()
            }
            is NavigationEvent.ShowSettingsCoolingOffDialog -> {
                // Like the 24-hours-ban dialog, but a finished countdown here goes to the consumer
                // as an event rather than to a constructor callback.
                dialogScope.launch {
                    when (
                        dialogHostState.showDialog(
                            content = snackbarContent,
                            visuals = CountdownDialogVisuals(
                                titleResId = R.string.cooling_off_countdown_dialog_label_title,
                                descriptionResId = R.string.cooling_off_countdown_dialog_label_description
                            )
                        )
                    ) {
                        CountdownResult.COUNTDOWN_FINISHED -> {
                            eventHandler.accept(SettingsNavigation.CoolingOffDialogCountdownFinished)
                        }
                        CountdownResult.DISMISSED -> {}
                    }
                }
            }
        }

        // Sent for every command, outside any launched coroutine. It does not wait for snackbars
        // or dialogs, so it may reach the consumer before their follow-up events.
        eventHandler.accept(command.finishEvent)
    }
}
