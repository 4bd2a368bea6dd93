/*
 * Builds the mappings that turn content-item DTOs into the For You skeleton's domain elements.
 * rootMapper and groupChildMapper each wrap a SkeletonElementMapper holding a table from element
 * type to a lambda that returns a per-type mapping declared further down. The two tables differ:
 * only rootMapper routes Group, and only groupChildMapper routes Html, to htmlAreaMapper.
 * collectElements keeps just the elements whose type was recognised, and mapElementId reads the
 * item's systemId through elementIdMapper.
 */
package app.foryou3

import accountstatement.mapping.DateAndEventTypeMapper
import accountstatement.mapping.TransactionMapper
import app.mapping2.EntityMapping
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.entities.domain.foryou.ForYouSkeleton
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import com.belmenix.app.entities.dto.ForYouContentItemDto
import com.belmenix.app.entities.dto.RichTextContentDto
import java.util.EnumMap
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal object ForYouSkeletonMappers {

val skeletonMapper = EntityMapping(ForYouSkeletonMapper(), ForYouSkeleton::class.java)

// Element mappers are resolved lazily because they are initialised after this map
val rootMapper =
  EntityMapping(
    SkeletonElementMapper(
      arrayOf<Pair<ElementType, () -> EntityMapping<ForYouContentItemDto, out ForYouSkeletonElement.Root>>>(
        ElementType.Header to { headerMapper },
        ElementType.Group to { groupMapper },
        ElementType.RecommendedEvents to { recommendedEventsMapper },
        ElementType.Banner to { bannerMapper },
        ElementType.AlriNor to { hotBetMapper },
      )
        .toMap(EnumMap(ElementType::class.java)),
    ),
    SkeletonElementState::class.java,
  )

val headerMapper = EntityMapping(HeaderElementMapper(), ForYouSkeletonElement.Header::class.java)

val groupMapper = EntityMapping(GroupElementMapper(), ForYouSkeletonElement.Group::class.java)

// Element mappers are resolved lazily because they are initialised after this map
val groupChildMapper =
  EntityMapping(
    SkeletonElementMapper(
      arrayOf<Pair<ElementType, () -> EntityMapping<ForYouContentItemDto, out ForYouSkeletonElement.GroupChild>>>(
        ElementType.Header to { headerMapper },
        ElementType.Html to { htmlAreaMapper },
        ElementType.RecommendedEvents to { recommendedEventsMapper },
        ElementType.Banner to { bannerMapper },
        ElementType.AlriNor to { hotBetMapper },
      )
        .toMap(EnumMap(ElementType::class.java)),
    ),
    SkeletonElementState::class.java,
  )

val htmlAreaMapper = EntityMapping(HtmlAreaElementMapper(), ForYouSkeletonElement.HtmlArea::class.java)

/**
 * Produces Html from the DTO's html property, read through requireProperty on the context rather
 * than from the dto argument.
 */
val richTextMapper =
  EntityMapping(
    Mapper<RichTextContentDto, Html> { context, dto ->
      Html(context.requireProperty(RichTextContentDto::html))
    },
    Html::class.java,
  )

val recommendedEventsMapper =
  EntityMapping(RecommendedEventsElementMapper(), ForYouSkeletonElement.RecommendedEvents::class.java)

/**
 * Wraps DateAndEventTypeMapper.EVENT_TYPE, cast to the String-to-EventType signature that
 * EntityMapping needs here.
 */
val eventTypeMapper = EntityMapping(@Suppress("UNCHECKED_CAST") (DateAndEventTypeMapper.EVENT_TYPE as Mapper<String, EventType>), EventType::class.java)

/**
 * Wraps TransactionMapper.FOR_YOU_BANNER, cast so it maps a content item straight to a Banner
 * element; both element tables route Banner here.
 */
val bannerMapper = EntityMapping(@Suppress("UNCHECKED_CAST") (TransactionMapper.FOR_YOU_BANNER as Mapper<ForYouContentItemDto, ForYouSkeletonElement.Banner>), ForYouSkeletonElement.Banner::class.java)

/**
 * Both element tables send ElementType.AlriNor to this mapping.
 */
val hotBetMapper = EntityMapping(HotBetElementMapper(), ForYouSkeletonElement.HotBet::class.java)

/**
 * Supplies the ElementType that SkeletonElementMapper switches on, and hence whether an item
 * counts as Unknown.
 */
val elementTypeMapper = EntityMapping(ElementTypeMapper(), ElementType::class.java)

/**
 * A string that toForYouElementIdOrNull cannot turn into an id stops the mapping through
 * context.fail, so no element is ever built with a null id.
 */
val elementIdMapper =
  EntityMapping(
    Mapper<String, ForYouElementId> { context, string ->
      with(ForYouElementId) { string.toForYouElementIdOrNull() } ?: context.fail("A required value is null")
    },
    ForYouElementId::class.java,
  )

/**
 * Drops the Unknown entries and keeps the rest in their order, so [Known(a), Unknown, Known(b)]
 * gives [a, b], and an all-Unknown list gives an empty list.
 */
fun <E : ForYouSkeletonElement> collectElements(
  elements: ImmutableList<SkeletonElementState<E>>,
): ImmutableList<E> =
  elements
    .mapNotNull {
      when (it) {
        is SkeletonElementState.Known -> it.element
        is SkeletonElementState.Unknown -> null
      }
    }
    .toImmutableList()

/**
 * Reads systemId from the item the context is currently mapping, so it only makes sense when
 * called from inside an element mapper.
 */
fun mapElementId(context: MappingContext): ForYouElementId =
  context.mapNestedProperty(ForYouContentItemDto::systemId, elementIdMapper)

  // The content item's properties, as the element mappers read them.
  val BackgroundImageUrlProperty = ForYouContentItemDto::backgroundImageUrl
  val HeadlineProperty = ForYouContentItemDto::headline
  val SublineProperty = ForYouContentItemDto::subline
  val TotalCreditProperty = ForYouContentItemDto::totalCredit
  val MainCreditProperty = ForYouContentItemDto::mainCredit
  val SlotCreditProperty = ForYouContentItemDto::slotCredit
  val EventTypeProperty = ForYouContentItemDto::eventType
  val HeadlineTextProperty = ForYouContentItemDto::headlineText
  val HeaderProperty = ForYouContentItemDto::header
  val HeaderTitleTextProperty = ForYouContentItemDto::headerTitleText
}
