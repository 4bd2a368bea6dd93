/*
 * Serves two roles, chosen by kind. Kind 0 builds a SettingsViewModel from seven scope
 * dependencies, one of them the HttpUrl registered under the name baseUrl. Any other kind is a
 * composable body: p1 is the Composer and p2 the changed flags. It either draws a 16sp message
 * icon tinted with the accent colour or skips its group.
 */
package app.di

import androidx.compose.runtime.Composer
import components.AppIconView
import contract.AccountSettings
import app.contract.LanguageSelection
import app.contract.ProfileRepository
import app.contract.ResourceProvider
import app.contract.SessionModel
import graphics.TintColor
import app.analytics.AppColors
import ui.icon.AppIcon
import images.IconResolver
import parameter.ParametersHolder
import qualifier.Qualifiers
import scope.Scope
import sizing.ScaledSizes
import app.sources.AppConfigQuery
import unit.Units
import okhttp3.HttpUrl
import viewmodels.SettingsViewModel

class ComposeBetIconDefinition(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                val languageSelection = scope.get(LanguageSelection::class, null) as LanguageSelection
                val configQuery = scope.get(AppConfigQuery::class, null) as AppConfigQuery
                val profileRepository = scope.get(ProfileRepository::class, null) as ProfileRepository
                val accountSettings = scope.get(AccountSettings::class, null) as AccountSettings
                val sessionModel = scope.get(SessionModel::class, null) as SessionModel
                val baseUrlQualifier = Qualifiers.named("baseUrl")
                val baseUrl = scope.get(HttpUrl::class, baseUrlQualifier) as HttpUrl
                val resourceProvider = scope.get(ResourceProvider::class, null) as ResourceProvider
                // Arguments are positional and must follow the SettingsViewModel constructor, and
                // the lookups above run in that same order, with baseUrl sixth.
                return SettingsViewModel(languageSelection, configQuery, profileRepository, accountSettings, sessionModel, baseUrl, resourceProvider)
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives (2 and 3) = 2, which is false, while changed 0 gives
                // true. Bit 0 of changed is passed as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val size = ScaledSizes.scaled(Units.sp(16), composer)
                    val icon = AppIcon.MessageIconInfo
                    val image = IconResolver.resolve(icon)
                    val accent = AppColors.accent
                    AppIconView.icon(size, image, null, TintColor(accent), null, composer, 3072, 20)
                } else {
                    // When the body does not run, skipToGroupEnd moves the composer past this
                    // group without emitting the icon.
                    composer.skipToGroupEnd()
                }
                // Unit is returned because the Function2 signature needs a value even from a
                // drawing call.
                return Unit
            }
        }
    }
}
