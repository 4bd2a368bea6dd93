package app.api

import app.eldania.d0_2
import app.eldania.h0_2
import app.eldania.y_2
import fr.h_2

internal object AcceptJsonInterceptor : y_2 {
	override fun b(chain: h_2): h0_2 {
		// An existing Accept header is kept. Only requests without one get application/json.
		return chain.e.let { request: d0_2 ->
			(request).c.e("Accept")?.let {
				chain.b(request)
			} ?: let {
				request.b().apply {
					a("Accept", "application/json")
				}.let { newRequestBuilder: d0_2.a_2 ->
					chain.b(d0_2(newRequestBuilder))
				}
			}
		}
	}
}
