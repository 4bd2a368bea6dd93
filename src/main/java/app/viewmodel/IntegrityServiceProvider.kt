/*
 * Supplies s_2 built from a fixed service name on every call.
 */
package app.viewmodel

import qd.h_2
import qd.s_2

class IntegrityServiceProvider : h_2 {
    override fun a(): Any = s_2("IntegrityService")
}
