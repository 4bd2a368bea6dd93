/*
 * Holds the shared Score EntityMapping plus five accessor objects, each storing one ScoreDto
 * property reference that ScoreMapper passes to requireProperty.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.live.Score
import com.belmenix.app.entities.dto.live.ScoreDto

object ScoreMappers {
    val scoreMapper: EntityMapping<ScoreDto, Score> =
        EntityMapping(ScoreMapper(), Score::class.java)

    /**
     * Each accessor object is initialized once on first use, so every map call reuses the same
     * property reference.
     */
    object ScoreKeyAccessor {
        val instance = ScoreDto::key
    }

    object ScoreNameAccessor {
        val instance = ScoreDto::name
    }

    object ScoreValueAccessor {
        val instance = ScoreDto::value
    }

    object ScoreMainAccessor {
        val instance = ScoreDto::main
    }

    object ScoreOrderAccessor {
        val instance = ScoreDto::order
    }
}
