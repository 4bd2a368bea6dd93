package app.mapping2

import app.mapping.footerImageMapper
import app.mapping.navigationItemMapper
import app.mapping.partnerMapper
import app.mapping.trustItemMapper
import com.belmenix.app.entities.domain.Footer
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.dto.FooterDto
import kotlinx.collections.immutable.toImmutableList

/**
 * The app footer: labels, partners, certificates, disclaimers, trust items and links. Entries that
 * fail to map are reported and left out; null when the footer itself cannot be built.
 */
fun FooterDto.mapToDomain(failureReporter: FailureReporter): Footer? = mapEntity(footerMapping, failureReporter)

private val footerMapping = EntityMapping(
    Mapper<FooterDto, Footer> { context, dto ->
        Footer(
            labels = context.mapNullableIterable(dto.labels, footerImageMapper),
            partners = context.mapNullableIterable(dto.partners, partnerMapper),
            certificates = context.mapNullableIterable(dto.certificates, footerImageMapper),
            disclaimerHtmls = dto.disclaimer.orEmpty().mapNotNull { it.html?.let(::Html) }.toImmutableList(),
            trustsTitle = dto.truststitle,
            trustItems = context.mapNullableIterable(dto.trusts, trustItemMapper),
            navigationItems = context.mapNullableIterable(dto.navigationitems, navigationItemMapper),
        )
    },
    Footer::class.java,
)
