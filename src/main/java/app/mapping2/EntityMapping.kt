/*
 * Pairs a mapper with the domain class it produces and an optional validator of the mapped entity.
 * MappingResult gives the outcome of one mapping. A success carries the entity and may still list
 * failures from other mappings. A failure is either a rejected DTO with a reason or an exception
 * the mapper threw, and both kinds also keep the other failures.
 */
package app.mapping2

import kotlinx.collections.immutable.ImmutableList

public class EntityMapping<DtoEntity : Any, DomainEntity : Any>(
	internal val mapper: Mapper<DtoEntity, DomainEntity>,
	internal val domainEntityType: Class<DomainEntity>,
	internal val validator: Validator<DomainEntity>? = null,
) {
	/**
	 * Builds a mapping without a validator. Calls with exactly two arguments, including calls from
	 * Java, resolve to this constructor.
	 */
	public constructor(
		mapperWithContext: Mapper<DtoEntity, DomainEntity>,
		domainEntityType: Class<DomainEntity>,
	) : this(mapperWithContext, domainEntityType, validator = null)
	
	public fun interface Validator<in DomainEntity : Any> {
		public fun validate(domainEntity: DomainEntity): Any
	}
	
	public sealed class MappingResult<DomainEntity : Any> {
		/**
		 * A success can still carry a non-empty otherFailures list, so callers that need a clean
		 * result must check it as well.
		 */
		public data class SuccessResult<DomainEntity : Any>(
			val otherFailures: ImmutableList<MappingFailure>,
			val domainEntity: DomainEntity,
		) : MappingResult<DomainEntity>() {
			/**
			 * Both data-class fields feed the hash, which keeps it consistent with the generated
			 * equals.
			 */
			override fun hashCode(): Int {
				return domainEntity.hashCode() * 31 + otherFailures.hashCode()
			}
			
			override fun toString(): String {
				return "Success(" +
					"domainEntity=$domainEntity, " +
					"otherFailures=$otherFailures" +
					")"
			}
		}
		
		public sealed class Failure<DomainEntity : Any> : MappingResult<DomainEntity>() {
			public data class InvalidDtoFailure<DomainEntity : Any>(
				val domainEntityType: Class<DomainEntity>,
				val reason: String,
				val otherFailures: ImmutableList<MappingFailure>,
			) : Failure<DomainEntity>() {
				/**
				 * The printed name drops the "Failure" suffix, for example
				 * "InvalidDto(domainEntityType=..., reason=..., otherFailures=[])".
				 */
				override fun toString(): String {
					return "InvalidDto(" +
						"domainEntityType=$domainEntityType, " +
						"reason=$reason, " +
						"otherFailures=$otherFailures" +
						")"
				}
			}
			
			public data class UncaughtExceptionFailure<DomainEntity : Any>(
				val domainEntityType: Class<DomainEntity>,
				val cause: Exception,
				val otherFailures: ImmutableList<MappingFailure>,
			) : Failure<DomainEntity>() {
				override fun toString(): String {
					return "UncaughtException(" +
						"domainEntityType=$domainEntityType, " +
						"cause=$cause, " +
						"otherFailures=$otherFailures" +
						")"
				}
			}
		}
	}
}
