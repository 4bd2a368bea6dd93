/*
 * Holds three values: a Koin definition that builds LanguageModelImpl from four dependencies
 * resolved by type, a composable that draws the search icon, and a cache-duration rule for
 * banners.
 */
package app.di

import androidx.compose.runtime.Composable
import app.caching.CacheValidityDuration
import com.belmenix.app.entities.domain.Banner
import components.AppIcon
import design.IconType
import icons.iconResource
import app.models.LanguageModelImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val FactoryDispatcher: Scope.(ParametersHolder) -> LanguageModelImpl = {
    LanguageModelImpl(get(), get(), get(), get())
}

internal val SearchIconContent: @Composable () -> Unit = {
    AppIcon(iconResource(IconType.Search), q3.s_2.d(18), null)
}

/**
 * Both the index and the banner are ignored, so every banner gets SHORT validity.
 */
internal val BannerCacheDuration = { _: Int, _: Banner -> CacheValidityDuration.SHORT }
