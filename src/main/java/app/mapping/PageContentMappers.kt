/*
 * Defines the EntityMappings for footer images, partners, trust items and navigation items, each
 * built from a context-aware mapper and its domain class, with no validator. A separate extension
 * turns footer images that have already been mapped into HomeViewModel.FooterImage models.
 */
package app.mapping

import com.belmenix.app.entities.domain.FooterImageWithTitle
import com.belmenix.app.entities.domain.NavigationItem
import com.belmenix.app.entities.domain.Partner
import com.belmenix.app.entities.domain.TrustItem
import com.belmenix.app.entities.dto.FooterImageDto
import com.belmenix.app.entities.dto.NavigationItemDto
import com.belmenix.app.entities.dto.PartnerDto
import com.belmenix.app.entities.dto.TrustItemDto
import app.mapping2.EntityMapping
import app.events.TopLinksAction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.viewmodels.HomeViewModel

val footerImageMapper: EntityMapping<FooterImageDto, FooterImageWithTitle> = EntityMapping(
  mapperWithContext = FooterImageMapper(),
  domainEntityType = FooterImageWithTitle::class.java,
)

/**
 * Copies the url and the size of each item, keeps the list order and returns a new immutable list.
 */
fun ImmutableList<FooterImageWithTitle>.toFooterImageModels(): ImmutableList<HomeViewModel.FooterImage> {
  return map {
    HomeViewModel.FooterImage(
      imageUrl = it.imageUrl,
      linkClicked = it.link?.let(TopLinksAction.ExternalLinkAction::OpenExternalUrl),
      width = it.width,
      height = it.height,
    )
  }.toImmutableList()
}

val partnerMapper: EntityMapping<PartnerDto, Partner> = EntityMapping(
  mapperWithContext = PartnerMapper(),
  domainEntityType = Partner::class.java,
)

val trustItemMapper: EntityMapping<TrustItemDto, TrustItem> = EntityMapping(
  mapperWithContext = TrustItemMapper(),
  domainEntityType = TrustItem::class.java,
)

val navigationItemMapper: EntityMapping<NavigationItemDto, NavigationItem> = EntityMapping(
  mapperWithContext = NavigationItemMapper(),
  domainEntityType = NavigationItem::class.java,
)
