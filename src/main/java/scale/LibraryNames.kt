// Invented names of layout scaling in package scale.
package scale

/** ContentScale's values. */
object Scaling { object Defaults { @JvmField val crop = androidx.compose.ui.layout.ContentScale.Crop } }
