/*
 * Turns a typed input into an image source or some other value; null means the input cannot be
 * mapped.
 */
package ui.image.map

import ui.image.request.MapperContext

interface Mapper<T : Any , V : Any > {
    fun map(input : T,context: MapperContext) : V?
}
