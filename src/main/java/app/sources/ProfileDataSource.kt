/*
 * Declares a shared resource source of profile data taking no query.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import com.belmenix.app.entities.domain.ProfileData

interface ProfileDataSource : SharedResourceSource<ProfileData, Unit>
