/*
 * Wraps the balances payload of a balance-changed web message.
 */
package app.web.entities

import com.belmenix.app.entities.dto.BalancesDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The balances field decodes through the serializer of BalancesDto.
 */
@Serializable
@SerialName("com.belmenix.app.ui.compose.screens.web.entities.BalanceChangedDataWebDto")
data class BalanceChangedDataWebDto(
    val balances: BalancesDto?,
) {}
