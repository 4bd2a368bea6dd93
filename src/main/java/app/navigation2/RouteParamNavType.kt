/*
 * Defines the navigation argument type for RouteParam values. Values are stored in and read from a
 * Bundle as Parcelables, and string arguments are decoded as JSON with the given serializer.
 */
package app.navigation2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavType
import com.belmenix.app.nav.params.RouteParam
import app.util.JsonSerialization
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class RouteParamNavType<T : RouteParam>(
    val nullable: Boolean,
    val type: KClass<T>,
    val serializer: KSerializer<T>
) : NavType<T>(nullable) {
    @Suppress("UNCHECKED_CAST")
    override fun get(bundle: Bundle, key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            // API 34 and above use the typed getParcelable. Older versions read the value untyped
            // and cast it, returning null when the stored value has another class.
            bundle.getParcelable(key, type.java)
        else try {
            type.javaObjectType.cast(bundle.getParcelable<Parcelable>(key))
        } catch (e: ClassCastException) {
            null
        }
    }

    override fun parseValue(value: String): T {
        return with(JsonSerialization) { value.decodeFromString(serializer) } ?: throw IllegalArgumentException("Cannot be parsed")
    }

    override fun put(bundle: Bundle, key: String, value: T) {
        bundle.putParcelable(key, value)
    }
}
