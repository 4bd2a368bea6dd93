// Obfuscated names of ui's composition locals.
@file:Suppress("ClassName")

package u2

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Density

/** CompositionLocalsKt: h_4 = LocalDensity. */
object i2_2 { @JvmField val h_4: ProvidableCompositionLocal<Density> = LocalDensity }
/** AndroidCompositionLocals: b_4 = LocalContext, f_4 = LocalView. */
object q0_2 { @JvmField val b_4: ProvidableCompositionLocal<Context> = LocalContext; @JvmField val f_4: ProvidableCompositionLocal<View> = LocalView }
