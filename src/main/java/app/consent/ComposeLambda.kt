/*
 * Packs three callbacks into one function object: the body is picked by the lambdaId given at
 * construction, and the captured value and the single argument are cast to whatever that body
 * expects. Id 0 puts captured Spanned text into a TextView argument. Id 1 forwards a generic
 * notice's action event to a captured EventHandler. Every other id updates or creates text state
 * held on a captured p_2 object. A mismatch between id, captured value and argument throws
 * ClassCastException when invoked.
 */
package app.consent

import android.text.Spanned
import android.widget.TextView
import app.error.ui.NoticeVisuals
import app.events.EventHandler
import app.events.ViewEvent
import e3.c_2
import e3.g2_2
import t2.k_2
import t2.t_2
import w0.p_2
import app.compose.letters.*

class ComposeLambda(
    private val lambdaId: Int,
    private val captured: Any,
) : (Any?) -> Any? {
    // Ids 0 and 1 return Unit, and every other id, negative ones included, falls into the else
    // branch and returns true.
    override fun invoke(p1: Any?): Any? = when (lambdaId) {
        0 -> {
            val it: Spanned = captured as Spanned
            val view: TextView = p1 as TextView
            view.setText(it)
            Unit
        }
        1 -> {
            val onEvent: EventHandler = (captured) as EventHandler
            val uiError: NoticeVisuals.GenericNotice = (p1) as NoticeVisuals.GenericNotice
            val it: ViewEvent? = uiError.actionEvent
            // A notice with no action event is ignored, so the handler is never called with null.
            if (it != null) {
                onEvent.invoke(it)
            }
            Unit
        }
        else -> {
            val newText: c_2 = p1 as c_2
            val it: p_2 = captured as p_2
            val previousParagraphLayout: p_2.a_2? = it.D
            // An existing holder in it.D is reused; the else branch builds one only when none is
            // stored yet.
            if (previousParagraphLayout != null) {
                val oldText: c_2? = previousParagraphLayout.b
                // Equal text leaves the holder and its paragraph untouched.
                if (newText != oldText) {
                    previousParagraphLayout.b = newText
                    // update the cached layout in place with the new text
                    val currentParagraph: w0.e_2? = previousParagraphLayout.d
                    // A holder with no paragraph object only records the new text.
                    if (currentParagraph != null) {
                        val intrinsics: g2_2 = it.p
                        currentParagraph.a = newText
                        // The old k is passed in before the next line overwrites it, so these two
                        // lines must keep this order.
                        val constraints: Boolean = intrinsics.c(currentParagraph.k)
                        currentParagraph.k = intrinsics
                        if (!constraints) {
                            currentParagraph.q = currentParagraph.q shl 2
                            currentParagraph.l = null
                            currentParagraph.n = null
                            currentParagraph.p = -1
                            currentParagraph.o = -1
                        }
                        currentParagraph.b = it.q
                        currentParagraph.c = it.s
                        currentParagraph.d = it.t
                        currentParagraph.e = it.u
                        currentParagraph.f = it.v
                        currentParagraph.g = emptyList()
                        // drop cached layout results
                        currentParagraph.q = (currentParagraph.q shl 2) or 2L
                        currentParagraph.l = null
                        currentParagraph.n = null
                        currentParagraph.p = -1
                        currentParagraph.o = -1
                    }
                }
            } else {
                // The new holder gets a fresh paragraph and is stored in it.D, so later calls take
                // the reuse path above.
                val intrinsics: p_2.a_2 = p_2.a_2(it.o, newText)
                val para: w0.e_2 = w0.e_2(
                    newText,
                    it.p,
                    it.q,
                    it.s,
                    it.t,
                    it.u,
                    it.v,
                    emptyList(),
                )
                para.d(it.d2().j)
                intrinsics.d = para
                it.D = intrinsics
            }
            // These three calls run on every path, even when the text was unchanged.
            k_2.f(it).Q()
            k_2.f(it).P()
            t_2.a(it)
            true
        }
    }
}
