/*
 * Holds a ServiceInstance. The context is only a constructor parameter and is not stored, and the
 * nested factory just calls this constructor.
 */
package app.assisted

import service.ServiceInstance

class ServiceHolder(
    context: ServiceContext,
    val service: ServiceInstance,
) {
    class ServiceHolderFactory : HolderFactory {
        override fun create(context: ServiceContext, service: ServiceInstance): ServiceHolder =
            ServiceHolder(context = context, service = service)
    }
}
