/*
 * Exposes a shared resource source implementation as ProfileDataSource, delegating all
 * SharedResourceSource members to it with a Unit key.
 */
package app.sources

import app.resource.shared.SharedResourceSource
import app.resource.shared.SharedResourceSourceImpl
import com.belmenix.app.entities.domain.ProfileData

class ProfileDataSourceAdapter(
    private val delegate: SharedResourceSourceImpl<ProfileData, Unit>
) : ProfileDataSource, SharedResourceSource<ProfileData, Unit> by delegate
