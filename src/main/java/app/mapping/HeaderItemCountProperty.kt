/*
 * Exposes count of a live HeaderItemDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.live.signalrR.HeaderItemDto
import kotlin.jvm.internal.PropertyReference1Impl

class HeaderItemCountProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Because get returns Any?, the count comes back boxed; a foreign receiver makes the cast
     * throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as HeaderItemDto).count

    companion object {
        @JvmField
        val Instance = HeaderItemCountProperty(HeaderItemDto::class.java, "count", "getCount()Ljava/lang/Integer;", 0)
    }
}
