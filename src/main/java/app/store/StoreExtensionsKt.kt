/*
 * Returns JsBridge.c(key), or defaultValue when that is null.
 */
package app.store

import java.io.Serializable
import k5.AppVersionMapper.ToStringFinisher
import k5.JsBridge

fun JsBridge.getOrDefault(key: ToStringFinisher, defaultValue: Serializable?): Any? {
    return c(key) ?: defaultValue
}
