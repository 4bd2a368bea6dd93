/*
 * Draws the icon for a stored AppIcons value at 20 sp, tinted with the transaction icon colour, or
 * skips the group when the Letters.B check on the invocation flags comes back false.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import app.analytics.AppIcons;
import app.analytics.ColorTokens;

import app.icons.SportIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.unit.TextUnitKt;

import ui.icon.IconPainter;
import app.compose.letters.Letters;

public final class IconLambda implements Function2 {
    public final AppIcons icon;

    public IconLambda(AppIcons appIcons) {
        this.icon = appIcons;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both tests come from the invocation flags: flags 3 give (1, true) and flags 2 give (0,
        // false); only a true result paints.
        if (Letters.B(composer, ((Integer) obj2).intValue() & 1, (((Integer) obj2).intValue() & 3) != 2)) {
            IconPainter.paintIcon(SportIcons.iconForIconName(this.icon), TextUnitKt.spFromInt(20), null, null, ColorTokens.transactionIconTint, composer, 25008, 8);
        } else {
            // Skipping to the group end leaves earlier content in place instead of painting again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
