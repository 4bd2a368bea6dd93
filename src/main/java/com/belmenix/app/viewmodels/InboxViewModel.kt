/*
 * Loads support tickets in the current language and builds a sectioned inbox list: an open header
 * and open tickets, then a closed header and closed tickets. Loading starts when the view model is
 * created and reruns whenever loadTickets is called. Each ticket row and the contact-center action
 * open a web view.
 */
package com.belmenix.app.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belmenix.app.R
import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.domain.TicketStatus
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.models.interfaces.ConfigModel
import com.belmenix.app.models.interfaces.InboxModel
import com.belmenix.app.utils.IWUrlUtil
import com.belmenix.app.utils.Utils
import com.belmenix.app.viewmodels.itemviewmodels.InboxItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.InboxSectionHeaderItemViewModel
import com.belmenix.app.viewmodels.itemviewmodels.ItemViewModel

import kotlinx.coroutines.launch

import timber.log.Timber

class InboxViewModel(private val inboxModel: InboxModel, private val configModel: ConfigModel) : BaseViewModel() {

    private val _items = MutableLiveData<List<ItemViewModel>>()
    val items : LiveData<List<ItemViewModel>> = _items

    /**
     * Starts false and becomes true only after a successful load that produced no open or closed
     * tickets.
     */
    private val _isEmpty = MutableLiveData(false)
    val isEmpty : LiveData<Boolean> = _isEmpty

    init {
        loadTickets()
    }

    fun loadTickets() {
        viewModelScope.launch {
            _loading.value = true
            // The !! throws if no current language is set, unlike openContactCenter, which falls
            // back to "en".
            val result = inboxModel.getTickets(configModel.currentLanguage!!.code.toString())
            when (result) {
                is Resource.Success -> {
                    val list = mutableListOf<ItemViewModel>()

                    // Tickets whose status is neither OPEN nor CLOSED appear in neither list, and
                    // each row's click opens that ticket's detail page.
                    val openTickets = result.data.filter { it.ticketStatus == TicketStatus.OPEN }.map { ticket ->
                        InboxItemViewModel(ticket) {
                            handleTicketClick(ticket)
                        }
                    }

                    val closedTickets = result.data.filter { it.ticketStatus == TicketStatus.CLOSED }.map { ticket ->
                        InboxItemViewModel(ticket) {
                            handleTicketClick(ticket)
                        }
                    }

                    // A header is added only when its section has tickets, so 2 open and 0 closed
                    // tickets yield 3 items: the open header and two rows.
                    if (openTickets.isNotEmpty()) {
                        list.add(InboxSectionHeaderItemViewModel(R.string.tickets_label_open_section))
                        list.addAll(openTickets)
                    }

                    if (closedTickets.isNotEmpty()) {
                        list.add(InboxSectionHeaderItemViewModel(R.string.tickets_label_closed_section))
                        list.addAll(closedTickets)
                    }

                    _items.value = list
                    _isEmpty.value = list.isEmpty()

                    _loading.value = false
                }
                is Resource.Error -> {
                    Timber.e("ERROR: $result")
                    // The retry reruns the whole load, and loading is cleared afterwards on this
                    // path as well.
                    standardErrorHandler(result) {
                        loadTickets()
                    }
                    _loading.value = false
                }
            }
        }
    }

    private fun handleTicketClick(ticket: TicketModelData) {
        // The detail URL is the ticket's relative path resolved against baseUrl, with the subject
        // as the title.
        openWebViewActivity(Utils.createNewUrlWithBase(baseUrl, ticket.detailRelativeUrl), ticket.subject, false, false, false)
    }

    fun openContactCenter() {
        openWebViewActivity(IWUrlUtil.getContCenterUrl(configModel.currentLanguage?.code?.toString() ?: "en"))
    }
}
