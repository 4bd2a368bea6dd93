/*
 * Defines the shared, observable source of app configuration, which takes no query.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.AppConfig

interface AppConfigQuery : SharedResourceSource<AppConfig, Unit>
