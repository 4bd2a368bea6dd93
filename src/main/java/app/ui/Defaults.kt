/*
 * Exposes one shared n1.h_2, wrapping DefaultsContent(0), as a static JVM field.
 */
package app.ui

object Defaults {
    @JvmField
    val content: n1.h_2 = n1.h_2(false, 421795760, DefaultsContent(0))
}
