package app.ui.sports

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import com.belmenix.app.entities.domain.sport.SportId

/** The league header in the compiled form the hand-compiled lists call it by. */
object LeagueHeaders {
    /** LeagueHeader; bits 3, 4 and 5 of [default] leave tooltipText, sportId and style at their defaults. */
    @JvmStatic
    fun leagueHeader(
        name: String,
        windowInsets: WindowInsets,
        modifier: Modifier,
        tooltipText: String?,
        sportId: SportId?,
        style: LeagueHeaderStyle?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        composer.host {
            LeagueHeader(
                name,
                windowInsets,
                modifier,
                if (default and 0x8 != 0) null else tooltipText,
                if (default and 0x10 != 0) null else sportId,
                if (default and 0x20 != 0) LeagueHeaderStyle.DEFAULT else style!!,
            )
        }
    }
}
