/*
 * Shows one transaction as a list row, copying its name, description, amount, state colour and
 * cashout hint into LiveData once at construction, so later changes to the transaction are not
 * reflected. Clicking the row opens a web view: a transaction with its own detail link resolves
 * that link against the injected base URL, and one without gets a contact-center URL built from
 * the current language and its id. The end icon follows the same choice, an arrow for a detail
 * link and a mail icon otherwise. Navigation goes through frameworkPerformer, so a click does
 * nothing while that is null.
 */
package com.belmenix.app.viewmodels.itemviewmodels

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData
import com.belmenix.app.R
import com.belmenix.app.entities.domain.Transaction
import com.belmenix.app.entities.domain.TransactionState
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.ResourceModel
import com.belmenix.app.utils.IWUrlUtil
import com.belmenix.app.utils.Utils
import okhttp3.HttpUrl
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class TransactionItemViewModel(
    private val transaction: Transaction,
    private val configModel: ConfigModel,
    private val resourceModel: ResourceModel
) : ItemViewModel(), KoinComponent {

    val title = MutableLiveData<String>(transaction.name)

    val description = MutableLiveData<String?>(transaction.description)

    val price = MutableLiveData<String>(transaction.amount)

    val priceTagColorResId = MutableLiveData<Int>(getPriceTagColor())

    val endDrawable = MutableLiveData<Int>(getDrawable())

    /**
     * The hint shows only when the transaction has one (a strictly positive cashout amount).
     * cashoutHint is still formatted when there is none.
     */
    val showCashoutHint = MutableLiveData<Boolean>(transaction.cashoutHint != null)

    /**
     * A null hint is formatted as an empty string rather than the text "null".
     */
    val cashoutHint = MutableLiveData<String>(
        String.format(
            resourceModel.getString(R.string.transactions_label_cashout_requested),
            transaction.cashoutHint.orEmpty()
        )
    )

    /**
     * Resolved by Koin on first access, which happens only on a click for a transaction that has a
     * detail link.
     */
    protected val baseUrl: HttpUrl by inject(named("baseUrl"))

    init {
        layoutId = R.layout.item_transaction
        onClickListener = {
            transaction.detailUrl?.let {
                navigateToWeb(Utils.createNewUrlWithBase(baseUrl, it))
            } ?: run {
                // With language code "de" and id 42 this gives the contact-center URL followed by
                // "?JournalID=42&ticketReference=Account"; a missing language falls back to "en",
                // and the id is appended unencoded.
                val detailUrl = StringBuilder()
                    .append(IWUrlUtil.getContCenterUrl(configModel.currentLanguage?.code?.toString() ?: "en"))
                    .append("?JournalID=")
                    .append(transaction.id)
                    .append("&ticketReference=Account")

                navigateToWeb(detailUrl.toString())
            }
        }
    }

    private fun navigateToWeb(detailUrl: String) {
        frameworkPerformer?.performFrameWorkInteraction {
            it.openWebViewActivity(detailUrl)
        }
    }

    /**
     * Any state other than WIN or LOSS, including null, gets black.
     */
    private fun getPriceTagColor() = when (transaction.state) {
        TransactionState.WIN -> R.color.winGreen
        TransactionState.LOSS -> R.color.lossRed
        else -> R.color.black
    }

    @DrawableRes
    private fun getDrawable() = transaction.detailUrl?.let {
        R.drawable.ic_arrow_forward_ios
    } ?: run {
        R.drawable.ic_mail
    }
}
