/*
 * Returns a composable that passes ContentDefaults colors and border to AppVersionMapper.map,
 * running content and then wrapper inside it.
 */
package app.compose.content

import androidx.compose.runtime.Composable

fun wrappedContent(
    content: @Composable () -> Unit,
    wrapper: @Composable () -> Unit,
): @Composable () -> Unit = {
    AppVersionMapper.map(
        color = ContentDefaults.ContainerColor,
        border = ContentDefaults.Border,
        content = {
            content()
            wrapper()
        },
    )
}
