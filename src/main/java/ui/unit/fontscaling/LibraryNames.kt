// Obfuscated and invented names of library types and functions in package ui.unit.fontscaling.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.unit.fontscaling

/** FontScaleConverter under the member names the code overrides: toDp = convertSpToDp, toSp = convertDpToSp. */
interface FontScaleConverter : androidx.compose.ui.unit.fontscaling.FontScaleConverter { fun toDp(sp: Float): Float; fun toSp(dp: Float): Float; override fun convertSpToDp(sp: Float): Float = toDp(sp); override fun convertDpToSp(dp: Float): Float = toSp(dp) }
