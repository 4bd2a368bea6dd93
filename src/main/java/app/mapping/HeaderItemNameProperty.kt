/*
 * Exposes name of a live HeaderItemDto as a property-reference object with one shared instance.
 */
package app.mapping

import com.belmenix.app.entities.dto.live.signalrR.HeaderItemDto
import kotlin.jvm.internal.PropertyReference1Impl

class HeaderItemNameProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {

    override fun get(receiver: Any?): Any? = (receiver as HeaderItemDto).name

    companion object {
        @JvmField
        val Instance = HeaderItemNameProperty(HeaderItemDto::class.java, "name", "getName()Ljava/lang/String;", 0)
    }
}
