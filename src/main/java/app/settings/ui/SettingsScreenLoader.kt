/*
 * Suspends only as long as loader.c() does and adds no other work.
 */
package app.settings.ui

import app.compose.content.of_2

suspend fun SettingsScreenLoader(
    loader: of_2
) {
    loader.c()
}
