package usecase

import app.contract.ResourceProvider
import app.betslip.BetSlipManager
import app.quickbet.QuickBetManager

/** Supply the shared bet slip, resources and quick bet manager each time a bet toggle is built. */
typealias GetBetSlipManager = () -> BetSlipManager
typealias GetResourceModel = () -> ResourceProvider
typealias GetQuickBetManager = () -> QuickBetManager
