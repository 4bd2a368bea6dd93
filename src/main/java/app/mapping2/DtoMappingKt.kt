/*
 * Maps DTOs to domain entities through an EntityMapping and reports each failure to a
 * FailureReporter. mapEntity runs the mapper in a fresh MappingContext and turns an
 * InvalidDtoException or any other Exception into a failure result. It reports the collected
 * failures plus any final one, and returns the entity only on success. mapSkippingFailures drops
 * the entities that fail, while mapOrNull returns null at the first failure. When the mapping has
 * a validator, both keep only the first entity for each id it returns.
 */
package app.mapping2

import kotlinx.collections.immutable.ImmutableList

internal fun <DtoEntity : Any, DomainEntity : Any> Iterable<DtoEntity>.mapSkippingFailures(
    mapper: EntityMapping<DtoEntity, DomainEntity>,
    failureReporter: FailureReporter,
): ImmutableList<DomainEntity> {
    val validator = mapper.validator
    val items = if (this is Collection<*>) ArrayList<DomainEntity>(size) else ArrayList<DomainEntity>()
    if (validator == null) {
        forEach {
            it.mapEntity(mapper, failureReporter)?.let { item -> items.add(item) }
        }
    } else {
        val seenIds = HashSet<Any?>()
        forEach {
            it.mapEntity(mapper, failureReporter)?.let { item ->
                val id = validator.validate(item)
                // HashSet.add returns false for an id already seen, so later entities with that id
                // are dropped; a null id is deduplicated the same way.
                if (seenIds.add(id)) {
                    items.add(item)
                }
            }
        }
    }
    return aq.a_2.e(items)
}

@PublishedApi
internal fun <DtoEntity : Any, DomainEntity : Any> Iterable<DtoEntity>.mapOrNull(
    mapper: EntityMapping<DtoEntity, DomainEntity>,
    failureReporter: FailureReporter,
): ImmutableList<DomainEntity>? {
    val validator = mapper.validator
    val items = if (this is Collection<*>) ArrayList<DomainEntity>(size) else ArrayList<DomainEntity>()
    if (validator == null) {
        // This is a non-local return from mapOrNull, so the remaining DTOs are never mapped and
        // their failures are never reported.
        this@mapOrNull.forEach { dto -> items.add(dto.mapEntity(mapper, failureReporter) ?: return null) }
    } else {
        val seenIds = HashSet<Any?>()
        this@mapOrNull.forEach { dto ->
            val item = dto.mapEntity(mapper, failureReporter) ?: return null
            val id = validator.validate(item)
            if (seenIds.add(id)) {
                items.add(item)
            }
        }
    }
    return aq.a_2.e(items)
}

internal fun <DtoEntity : Any, DomainEntity : Any> Iterable<DtoEntity>?.mapNullableSkippingFailures(
    mapper: EntityMapping<DtoEntity, DomainEntity>,
    failureReporter: FailureReporter,
): ImmutableList<DomainEntity> {
    // A null receiver yields bq.j_2.c instead of mapping anything.
    return this?.mapSkippingFailures(mapper, failureReporter) ?: bq.j_2.c
}

@JvmName("mapEntityOf")
internal fun <DtoEntity : Any, DomainEntity : Any> mapEntity(
    dto: DtoEntity,
    mapper: EntityMapping<DtoEntity, DomainEntity>,
    failureReporter: FailureReporter,
): DomainEntity? = dto.mapEntity(mapper, failureReporter)

@Suppress("UNCHECKED_CAST")
@PublishedApi
internal fun <DtoEntity : Any, DomainEntity : Any> DtoEntity.mapEntity(
    mapper: EntityMapping<DtoEntity, DomainEntity>,
    failureReporter: FailureReporter,
): DomainEntity? {
    // Use an ArrayList internally for building, but expose only the immutable collection
    val failureArrayList = arrayListOf<MappingFailure>()
    val failures = ListFailureCollector(failureArrayList)
    val context = MappingContext()
    // The context exposes the DTO and failure collector to the mapper while it runs, and the
    // finally clears it whether the mapper returns or throws.
    context.result = MappingContext.ValidFields(this, failures)
    val result: EntityMapping.MappingResult<DomainEntity> = try {
        val dtoEntity = this
        val value = mapper.mapper.map(context, dtoEntity)
        EntityMapping.MappingResult.SuccessResult(aq.a_2.e(failureArrayList), value)
    } catch (e: MappingContext.InvalidDtoException) {
        // This catch precedes the general Exception catch, so an invalid DTO is reported with its
        // reason rather than as an uncaught exception.
        EntityMapping.MappingResult.Failure.InvalidDtoFailure(mapper.domainEntityType, e.reason, aq.a_2.e(failureArrayList))
    } catch (e: Exception) {
        EntityMapping.MappingResult.Failure.UncaughtExceptionFailure(mapper.domainEntityType, e, aq.a_2.e(failureArrayList))
    } finally {
        context.result = null
    }
    val dtoEntityType = this.javaClass
    // Failures the mapper recorded are reported first, then the single failure that ended the
    // mapping, if there is one.
    val resultFailures = when (result) {
        is EntityMapping.MappingResult.SuccessResult<*> -> result.otherFailures.asSequence()

        is EntityMapping.MappingResult.Failure.InvalidDtoFailure<*> -> result.otherFailures.asSequence().plus(
            MappingFailure.InvalidDtoFailure(
                dtoEntityType = dtoEntityType,
                domainEntityType = result.domainEntityType,
                reason = result.reason
            )
        )

        is EntityMapping.MappingResult.Failure.UncaughtExceptionFailure<*> -> result.otherFailures.asSequence().plus(
            MappingFailure.UncaughtExceptionFailure(
                dtoEntityType = dtoEntityType,
                domainEntityType = result.domainEntityType,
                cause = result.cause
            )
        )
    }
    resultFailures.forEach {
        failureReporter.report(it)
    }
    return (result as? EntityMapping.MappingResult.SuccessResult)?.domainEntity
}
