/*
 * Converts a WalletsDto into Wallets, replacing every missing field with an empty or zero default
 * instead of failing.
 */
package app.mapping

import com.belmenix.app.entities.domain.Wallet
import com.belmenix.app.entities.domain.Wallets
import com.belmenix.app.entities.domain.WalletsTotalBalanceLabel
import com.belmenix.app.entities.dto.WalletsDto
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

fun WalletsDto.toWallets(): Wallets {
    // A wallet with null name, id, amount and lock flag becomes "" with id 0, amount 0.0 and
    // unlocked.
    val walletList = this.wallets?.map { wallet ->
        Wallet(
            wallet.name.orEmpty(),
            wallet.id ?: 0,
            wallet.amount ?: 0.0,
            wallet.isLocked ?: false,
        )
    }?.toImmutableList()
    // A null wallets list becomes an empty persistent list, and a missing total balance becomes
    // 0.0.
    return Wallets(
        walletList ?: persistentListOf(),
        WalletsTotalBalanceLabel.String(totalBalanceLabel.orEmpty()),
        totalBalance ?: 0.0,
    )
}
