/*
 * Opens the lock-account overview in a web view: the path is the language code string followed by
 * /account/lockaccountoverview, so a code rendered as en gives en/account/lockaccountoverview; the
 * title is the string resource titleRes from the view model's resourceModel, and the origin is
 * SELF_EXCLUSION.
 */
package app.viewmodels;

import com.belmenix.app.entities.domain.LanguageCode;

import app.events.SettingsNavigation;
import app.nav.routes.BetToggleSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LockAccountNavLambda implements Function0 {
    public final SettingsViewModel host;
    public final int titleRes;

    public LockAccountNavLambda(SettingsViewModel settingsViewModel, int i) {
        this.host = settingsViewModel;
        this.titleRes = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsViewModel settingsViewModel = this.host;
        settingsViewModel.accept(new SettingsNavigation.OpenWebView(LanguageCode.toString_impl(settingsViewModel.languageCode) + "/account/lockaccountoverview", settingsViewModel.resourceModel.getString(this.titleRes), BetToggleSource.PageOriginType.SELF_EXCLUSION));
        return Unit.INSTANCE;
    }
}
