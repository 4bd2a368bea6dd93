// The app's direction-aware icons under the name the contact-support row gives them: a Java bridge, since the
// row calls the composable chevronIcon in its compiled form (with the composer and $changed).
package iconmap;

import androidx.compose.runtime.Composer;
import app.analytics.AppIcons;
import app.icons.ChevronIconsKt;

public final class DirectionalIcons {
    private DirectionalIcons() {}

    /** The forward chevron of the current layout direction (AppIcons.chevronIcon()). */
    public static AppIcons trailing(AppIcons.Companion icons, Composer composer) {
        return ChevronIconsKt.chevronIcon(icons, composer, 0);
    }
}
