package badge

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The number of unread items as a badge; nothing while there are none. */
@Composable
fun CountBadge(count: Int, modifier: Modifier) {
    if (count > 0) {
        Badge(modifier = modifier) { Text(text = count.toString()) }
    }
}
