/*
 * Three settings-menu callbacks chosen by kind: open the club page in a web view, fire a Trigger,
 * or send CoolingOff to a Function1, each branch returning Unit.
 */
package app.viewmodels;

import com.belmenix.app.R;
import com.belmenix.app.entities.domain.LanguageCode;

import app.compose.runtime.Trigger;
import app.events.SettingsNavigation;
import app.nav.routes.BetToggleSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public MenuActionLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind fixes the type of target: 0 needs a SettingsViewModel, 1 a Trigger and 2 a
        // Function1 (the group's other kind, an engagement SDK internal, is left out).
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                // The club URL is the language code string plus /club, titled with
                // menu_item_club_title and tagged with the CLUB origin, and goes through
                // SettingsViewModel.accept.
                settingsViewModel.accept(new SettingsNavigation.OpenWebView(LanguageCode.toString_impl(settingsViewModel.languageCode) + "/club", settingsViewModel.resourceModel.getString(R.string.menu_item_club_title), BetToggleSource.PageOriginType.CLUB));
                return Unit.INSTANCE;
            case 1:
                ((Trigger) this.target).fire();
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 lands here, so target must be a Function1.
            default:
                ((Function1) this.target).invoke(SettingsNavigation.CoolingOff.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
