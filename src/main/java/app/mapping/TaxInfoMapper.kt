package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.TaxInfo
import com.belmenix.app.entities.dto.TaxInfoDto

class TaxInfoMapper : Mapper<TaxInfoDto, TaxInfo> {
    override fun map(context: MappingContext, dto: TaxInfoDto): TaxInfo {
        dto as TaxInfoDto
        // Both fields are required here, whereas the quick bet slip mapper treats them as
        // optional.
        return TaxInfo(
            info = context.requireProperty(TaxInfoDto::info),
            detailsRelativeUrl = context.requireProperty(TaxInfoDto::detailsUrl),
        )
    }
}
