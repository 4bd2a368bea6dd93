/*
 * A lazy-list item for the paged transactions: a paging footer between two spacing gaps, followed
 * by a spacer whose modifier o4_2.a builds from the WindowInsets passed as scrollState.
 */
package app.accountstatement.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import e0.h2_2
import e0.o4_2
import androidx.paging.compose.LazyPagingItems

public class AccountStatementListItems(
    private val modifier: Modifier,
    private val content: LazyPagingItems<com.belmenix.app.entities.domain.accountstatement.AccountStatementTransaction>,
    private val onClick: () -> Unit,
    private val scrollState: androidx.compose.foundation.layout.WindowInsets
) {
    @Composable
    public operator fun invoke(scope: LazyItemScope) {
        Spacer(Modifier.height(accountStatementSpacing()))
        // The footer gets the whole paging items plus onClick. What it shows for each load state,
        // and what the click does, is decided inside PagingFooter.
        PagingFooter(content, onClick, modifier.fillMaxWidth())
        Spacer(Modifier.height(accountStatementSpacing()))
        Spacer(o4_2.a(scrollState))
    }
}
