/*
 * Holds three composable lambdas, each built once by n1.h_2 with false, a fixed integer key and a
 * body. The bodies are a PlaceholderLambda, an inline body drawing the search icon at
 * InboxModelImpl.iconSize, and SettingsContent(0). ToolbarContent passes secondContent to
 * IwIconButton as that button's content.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import app.analytics.AppIcons
import app.icons.SportIcons
import ui.icon.AppIcon
import kotlin.Function3
import ui.unit.pxToDp
import app.compose.letters.*

/**
 * Holder für composable Lambda-Funktionen in der Toolbar
 */
object ToolbarComposables {
    val firstContent = n1.h_2(false, -1917855501, PlaceholderLambda())
    val secondContent = n1.h_2(false, -1810751353, object : Function3<Any?, Any?, Any?, Any> {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
            val composer = p2 as Composer
            val i = p3 as Int
            // If B returns false the icon is skipped and only w() runs. Either way the body
            // returns Unit.
            if (composer.B(
                    i and 1, (i and 17) != 16
                )
            ) AppIcon.drawAppIcon(
                pxToDp(InboxModelImpl.iconSize, composer),
                SportIcons.iconForIconName(AppIcons.Search),
                null,
                null,
                null,
                composer,
                0,
                28
            )
            else composer.w()
            return Unit
        }
    })

    val thirdContent = n1.h_2(
        false, 1511203812, SettingsContent(0)
    )
}
