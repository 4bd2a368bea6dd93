/*
 * Declares how a ServiceHolder is built, with a shared default factory instance.
 */
package app.assisted

import service.ServiceInstance

interface HolderFactory {
    fun create(context: ServiceContext, service: ServiceInstance): ServiceHolder

    companion object {
        val FACTORY = ServiceHolder.ServiceHolderFactory()
    }
}
