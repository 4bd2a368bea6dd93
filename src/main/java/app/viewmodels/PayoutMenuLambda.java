/*
 * Opens the payout page in a web view through SettingsViewModel.accept, with the language code
 * string plus /payout as path, menu_item_payout_title as title and PAYOUT as origin.
 */
package app.viewmodels;

import com.belmenix.app.R;
import com.belmenix.app.entities.domain.LanguageCode;

import app.events.SettingsNavigation;
import app.nav.routes.BetToggleSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PayoutMenuLambda implements Function0 {
    public final int kind;
    public final Object target;

    public PayoutMenuLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 needs a SettingsViewModel in target (the group's other kind, an engagement SDK
        // internal, is left out).
        switch (this.kind) {
            // With only a default label, every kind value runs this branch, so target must be a
            // SettingsViewModel whatever kind holds.
            default:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                settingsViewModel.accept(new SettingsNavigation.OpenWebView(LanguageCode.toString_impl(settingsViewModel.languageCode) + "/payout", settingsViewModel.resourceModel.getString(R.string.menu_item_payout_title), BetToggleSource.PageOriginType.PAYOUT));
                return Unit.INSTANCE;
        }
    }
}
