package app.navigation2

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import c6.i1_2
import com.belmenix.app.nav.params.RouteParam
import app.util.JsonSerialization
import kotlin.reflect.KClass

internal class RouteParamNavType<T : RouteParam>(
    val nullable: Boolean,
    val type: KClass<T>,
    val serializer: sq.b_2<T>
) : i1_2<T>(nullable) {
    /**
     * From UPSIDE_DOWN_CAKE on, the typed getParcelable is used. Older versions read untyped and
     * cast, and a value of another type yields null instead of throwing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun a(bundle: Bundle, key: String): T? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            bundle.getParcelable(key, op.a_2.a(type))
        else try {
            op.a_2.b(type).cast(bundle.getParcelable<Parcelable>(key))
        } catch (e: ClassCastException) {
            null
        }
    }

    /**
     * A string that cannot be parsed throws instead of returning null.
     */
    override fun d(value: String): T {
        return JsonSerialization.decodeOrNull(value, serializer) ?: throw IllegalArgumentException("Cannot be parsed")
    }

    override fun e(key: String, bundle: Bundle, value: T) {
        bundle.putParcelable(key, value)
    }
}
