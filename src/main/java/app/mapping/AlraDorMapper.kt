package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.AlraDor
import com.belmenix.app.entities.dto.AlraDorDto

class AlraDorMapper : Mapper<AlraDorDto, AlraDor> {
    override fun map(context: MappingContext, input: AlraDorDto): AlraDor {
        val alraDorIn = input.alraDorIn
        // Only -1 fails the mapping; null and every other value pass. Missing text fields become
        // empty strings.
        if (alraDorIn != null && alraDorIn == -1) {
            context.fail("The value of the property `alraDorIn` is -1")
        }
        return AlraDor(input.message.orEmpty(), input.loss.orEmpty(), input.win.orEmpty())
    }
}
