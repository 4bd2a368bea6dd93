/*
 * Casts its payload to the type its kind expects and passes it to one of five conversions, so a
 * payload of the wrong type fails with a ClassCastException when invoked, not at construction.
 */
package app.functions

import app.thunks.v_2
import com.braze.models.cards.Card
import com.braze.support.WebContentUtils
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import app.compose.letters.*

class MultiSourceLambda(
    @JvmField val kind: Int,
    @JvmField val payload: Any
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> com.braze.dispatch.f_2.c(payload as com.braze.dispatch.f_2)
            // Every element is cast to X509Certificate, so a null element or a non-X.509
            // certificate makes the mapping throw.
            1 -> ((payload as v_2).a() as Iterable<Certificate?>).map { certificate ->
                certificate as X509Certificate
            }
            2 -> Card.d(payload as Card)
            3 -> {
                val serializer = payload as sq.f_2
                // polymorphic descriptor bound to the serializer's base class
                uq.c_2(uq.k_2.d("kotlinx.serialization.Polymorphic", uq.d_2.a_2.a, emptyArray<uq.f_2>(), sq.e_2(0, serializer)), serializer.a)
            }
            else -> WebContentUtils.i(payload as kotlin.jvm.internal.k0_2)
        }
    }
}
