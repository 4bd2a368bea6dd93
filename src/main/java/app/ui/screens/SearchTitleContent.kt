/*
 * Emits the search bar for a toolbar title slot. It builds a modifier from InboxModelImpl's
 * toolbarHeight and endPadding, resolves the search label string, reads field o of the b1.p1_2
 * value from the composer, and hands these with title and onSearchChanged to IwSearchBar.
 */
package app.ui.screens

import androidx.compose.runtime.a_2
import app.supplier.FooterFlagSupplier
import app.ui.IwSearchBarKt
import com.belmenix.app.R
import pp.ComposableFunction3
import app.compose.letters.*

class SearchTitleContent(
    val title: String,
    val onSearchChanged: (String) -> Unit,
) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    // Neither p1 nor p3 is read and there is no B check, so the bar is emitted on every call.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as a_2

        val modifier =
            e0.t2_2.j(
                e0.o3_2.d(t1.j_2.a_2.b, InboxModelImpl.toolbarHeight),
                0.0f,
                4.0f,
                InboxModelImpl.endPadding,
                4.0f,
                1
            ).A(e0.o3_2.c)
        val s = z2.e_2.a(R.string.search_label_nav_bar_title, composer)
        val color = (composer.N(b1.s1_2.a) as b1.p1_2).o
        var supplier = composer.g()
        // FooterFlagSupplier(1) is built only when g() returns a_2.a_3.a. No input is compared, so
        // every later call reuses the stored object.
        if (supplier === a_2.a_3.a) {
            supplier = FooterFlagSupplier(1)
            composer.D(supplier)
        }
        @Suppress("UNCHECKED_CAST")
        val footerFlagSupplier = supplier as () -> Unit
        IwSearchBarKt.IwSearchBar(
            modifier, title, s, onSearchChanged, footerFlagSupplier, color, composer, 24576, 0
        )
        return Unit
    }
}
