/*
 * Opens a new support ticket page in a web view: the SettingsViewModel accepts an OpenWebView
 * whose path is the language code string plus /mailbox/newticket, titled with
 * menu_item_support_title and tagged NEW_INQUIRY as origin.
 */
package app.viewmodels;

import com.belmenix.app.R;
import com.belmenix.app.entities.domain.LanguageCode;

import app.events.SettingsNavigation;
import app.nav.routes.BetToggleSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupportNavLambda implements Function0 {
    public final SettingsViewModel host;

    public SupportNavLambda(SettingsViewModel settingsViewModel) {
        this.host = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsViewModel settingsViewModel = this.host;
        settingsViewModel.accept(new SettingsNavigation.OpenWebView(LanguageCode.toString_impl(settingsViewModel.languageCode) + "/mailbox/newticket", settingsViewModel.resourceModel.getString(R.string.menu_item_support_title), BetToggleSource.PageOriginType.NEW_INQUIRY));
        return Unit.INSTANCE;
    }
}
