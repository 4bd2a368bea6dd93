package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The trailing arrow of a read-only field that opens a list. */
val DropdownIcon: @Composable () -> Unit = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) }
