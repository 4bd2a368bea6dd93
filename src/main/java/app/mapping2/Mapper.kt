package app.mapping2

/**
 * Maps one DTO. Invalid input should go through the context's fail or requireProperty.
 */
public fun interface Mapper<DtoEntity, out DomainEntity> {
	public fun map(context: MappingContext, dto: DtoEntity): DomainEntity
}
