/*
 * Gives a mapper access to the DTO it is mapping, ways to reject that DTO, and helpers for mapping
 * nested entities. While the context is live, result holds a ValidFields with the DTO and a
 * ListFailureCollector. Every public helper goes through results, so once result is null each call
 * throws IllegalStateException. Rejection is signalled by throwing InvalidDtoException. Nested
 * mappings are delegated to mapEntity and the skipping-list helpers, which report to the shared
 * collector.
 */
package app.mapping2

import kotlin.reflect.KProperty1
import kotlinx.collections.immutable.ImmutableList

public class MappingContext {
	/**
	 * Volatile makes a write of result by one thread, including setting it to null, visible to
	 * threads that read it afterwards.
	 */
	@Volatile
	internal var result: ValidFields<*>? =
		null
	
	/**
	 * The bare reason is kept apart from the prefixed exception message so it can be read on its
	 * own.
	 */
	public class InvalidDtoException internal constructor(internal val reason: String) : IllegalArgumentException(
		"The DTO entity is invalid because: $reason"
	)
	
	public val results: ValidFields<*> get() = result
		?: error("This context has been invalidated and must not be used anymore")
	
	@Suppress("UNCHECKED_CAST")
	public fun <P : Any> requireProperty(property: KProperty1<*, P?>): P {
		// The property must be declared on the current DTO's class; the unchecked cast cannot
		// verify this before get runs.
		val value = (property as KProperty1<Any, P?>).get(results.dtoEntity)
		// A null value rejects the DTO. For a property named `id` the reason is "The required
		// value of the property `id` is null".
		return value ?: fail("The required value of the property `${property.name}` is null")
	}
	
	public fun fail(reason: String): Nothing {
		// An invalidated context throws here instead of reporting the reason
		results
		throw InvalidDtoException(reason = reason)
	}
	
	public infix fun <OtherDtoEntity : Any, OtherDomainEntity : Any>
	/**
	 * A null from the nested mapping becomes a rejection of the outer DTO with a fixed reason.
	 */
	OtherDtoEntity.mapRequiredUsing(mapper: EntityMapping<OtherDtoEntity, OtherDomainEntity>): OtherDomainEntity =
		(this mapUsing mapper) ?: fail("A nested entity mapping failed")
	
	/**
	 * This fails first if the property is null, and then fails again if the nested mapping yields
	 * null.
	 */
	public fun <DtoEntity : Any, NestedDtoEntity : Any, OtherDomainEntity : Any> mapNestedProperty(
		property: KProperty1<DtoEntity, NestedDtoEntity?>,
		mapper: EntityMapping<NestedDtoEntity, OtherDomainEntity>,
	): OtherDomainEntity = requireProperty(property) mapRequiredUsing mapper
	
	public infix fun <OtherDtoEntity : Any, OtherDomainEntity : Any>
	OtherDtoEntity.mapUsing(mapper: EntityMapping<OtherDtoEntity, OtherDomainEntity>): OtherDomainEntity? =
		this.mapEntity(mapper, results.otherEntityMappingFailureReporter)
	
	public infix fun <OtherDtoEntity : Any, OtherDomainEntity : Any>
	/**
	 * The receiver may be null and is passed through unchanged. Skipped elements reach the same
	 * collector as other nested failures.
	 */
	Iterable<OtherDtoEntity>?.mapAllUsing(mapper: EntityMapping<OtherDtoEntity, OtherDomainEntity>): ImmutableList<OtherDomainEntity> =
		this.mapNullableSkippingFailures(mapper, results.otherEntityMappingFailureReporter)
	
	public infix fun <OtherDtoEntity : Any, OtherDomainEntity : Any>
	Iterable<OtherDtoEntity>.mapAllNonNullUsing(mapper: EntityMapping<OtherDtoEntity, OtherDomainEntity>): ImmutableList<OtherDomainEntity> =
		this.mapSkippingFailures(mapper, results.otherEntityMappingFailureReporter)
	
	/**
	 * These named functions call the infix forms, for callers who do not want the extension
	 * syntax.
	 */
	public fun <D : Any, E : Any> mapNullable(value: D, mapper: EntityMapping<D, E>): E? = value mapUsing mapper
	
	public fun <D : Any, E : Any> mapNested(value: D, mapper: EntityMapping<D, E>): E = value mapRequiredUsing mapper
	
	public fun <D : Any, E : Any> mapNullableIterable(source: Iterable<D>?, mapper: EntityMapping<D, E>): ImmutableList<E> = source mapAllUsing mapper
	
	public fun <D : Any, E : Any> mapIterable(source: Iterable<D>, mapper: EntityMapping<D, E>): ImmutableList<E> = source mapAllNonNullUsing mapper
	
	/**
	 * Pairs the DTO being mapped with the collector that receives failures of nested mappings.
	 */
	public data class ValidFields<DtoEntity : Any>(
		public val dtoEntity: DtoEntity,
		public val otherEntityMappingFailureReporter: ListFailureCollector,
	) {
		override fun toString(): String {
			return "ValidFields(" +
				"dtoEntity=$dtoEntity, " +
				"otherEntityMappingFailureReporter=$otherEntityMappingFailureReporter)"
		}
	}
}
