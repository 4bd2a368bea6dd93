// Invented names of library icons in package icons.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** vector() = the back arrow (Icons.AutoMirrored.Filled.ArrowBack), the toolbar's navigate-up icon. */
object IconVectors { @JvmStatic fun vector(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack }
