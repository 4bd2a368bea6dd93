package app.mapping2

/**
 * Builds an EntityMapping from a mapping block that runs with the MappingContext as receiver.
 */
public inline fun <DtoEntity : Any, reified DomainEntity : Any> EntityMapper(
	noinline mapper: MappingContext.(DtoEntity) -> DomainEntity,
): EntityMapping<DtoEntity, DomainEntity> =
	EntityMapping(Mapper { context, dto -> context.mapper(dto) }, DomainEntity::class.java)
