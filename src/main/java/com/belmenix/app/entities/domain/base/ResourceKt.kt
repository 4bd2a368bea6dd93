/*
 * Extension helpers that transform, chain and combine Resource values, running work only on
 * Resource.Success and passing a Resource.Error through unchanged. Exceptions thrown inside map,
 * flatMap and the mapping helpers are caught and become Resource.Error with ErrorType.Default,
 * with the exception kept as cause.
 */
@file:JvmName("ResourceKt")

package com.belmenix.app.entities.domain.base

import kotlinx.collections.immutable.ImmutableList
import app.mapping2.EntityMapping
import app.mapping2.FailureReporter
import app.mapping2.mapOrNull as mapAllOrNull
import app.mapping2.mapEntity as mapOrNull

inline fun <T, R> Resource<T>.map(transform: (value: T) -> R): Resource<R> = when (this) {
    is Resource.Success -> try {
        Resource.Success(transform(data))
    } catch (e: Exception) {
        Resource.Error(ErrorType.Default, cause = e)
    }
    is Resource.Error -> this
}

/**
 * Errors returned by transform pass through as they are; only a thrown exception is replaced by a
 * Default error.
 */
inline fun <T, R> Resource<T>.flatMap(transform: (value: T) -> Resource<R>) = when (this) {
    is Resource.Success -> try {
        transform(data)
    } catch (e: Exception) {
        Resource.Error(ErrorType.Default, cause = e)
    }
    is Resource.Error -> this
}

inline fun <reified DtoEntity : Any, reified DomainEntity : Any> Resource<Iterable<DtoEntity>>.mapToDomainListStrictWith(
    entityMapper: EntityMapping<DtoEntity, DomainEntity>,
    entityMappingFailureReporter: FailureReporter,
): Resource<ImmutableList<DomainEntity>> = when (this) {
    is Resource.Success -> try {
        // A null result from mapAllOrNull becomes a Default error with no cause.
        data.mapAllOrNull(entityMapper, entityMappingFailureReporter)
            ?.let { Resource.Success(it) }
            ?: Resource.Error(ErrorType.Default)
    } catch (e: Exception) {
        Resource.Error(ErrorType.Default, cause = e)
    }
    is Resource.Error -> this
}

inline fun <reified DtoEntity : Any, reified DomainEntity : Any> Resource<DtoEntity>.mapToDomainWith(
    entityMapper: EntityMapping<DtoEntity, DomainEntity>,
    entityMappingFailureReporter: FailureReporter,
): Resource<DomainEntity> = when (this) {
    is Resource.Success -> try {
        data.mapOrNull(entityMapper, entityMappingFailureReporter)
            ?.let { Resource.Success(it) }
            ?: Resource.Error(ErrorType.Default)
    } catch (e: Exception) {
        Resource.Error(ErrorType.Default, cause = e)
    }
    is Resource.Error -> this
}

/**
 * When both fail, a's error wins; combine is not wrapped in try, so its exceptions propagate to
 * the caller.
 */
fun <T1, T2, R> merge(a: Resource<T1>, b: Resource<T2>, combine: (T1, T2) -> R): Resource<R> = when (a) {
    is Resource.Success -> when (b) {
        is Resource.Success -> Resource.Success(combine(a.data, b.data))
        is Resource.Error -> b
    }
    is Resource.Error -> a
}

fun <T> List<Resource<T>>.merge(): Resource<List<T>> {
    // Starting from an empty success means an empty list yields Success(emptyList()).
    var mergeResource: Resource<List<T>> = Resource.Success(emptyList())

    forEach {
        // Once an error is reached, later items are still visited but only that first error is
        // kept, e.g. [Success 1, Error e, Error f] gives e; list + item copies the list on each
        // success.
        mergeResource = merge(mergeResource, it) { list, item ->
            list + item
        }
    }

    return mergeResource
}

inline fun <T> Resource<T>.onSuccess(block: (data: T) -> Unit): Resource<T> = when {
    this is Resource.Success -> this@onSuccess.also { block(data) }
    else -> this@onSuccess
}

inline fun <T> Resource<T>.onError(block: (error: Resource.Error) -> Unit): Resource<T> = when {
    // The block receives the error itself, and the same instance is returned.
    this is Resource.Error -> this@onError.also { block(this@onError) }
    else -> this@onError
}
