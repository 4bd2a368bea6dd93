package usecase

import app.contract.ResourceProvider
import app.jalvedor.JalveDorManager
import velbevex.MelvedorManager

/** Supply the shared bet slip, resources and quick bet manager each time a bet toggle is built. */
typealias GetBetSlipManager = () -> JalveDorManager
typealias GetResourceModel = () -> ResourceProvider
typealias GetQuickBetManager = () -> MelvedorManager
