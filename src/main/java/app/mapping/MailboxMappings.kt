/*
 * Exposes a shared entity mapping that binds a new MailboxResponseMapper to the MailboxResponse
 * domain class.
 */
package app.mapping

import app.color.MailboxResponseMapper
import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.MailboxResponse
import com.belmenix.app.entities.dto.MailboxResponseDto

val mailboxResponseMapper: EntityMapping<MailboxResponseDto, MailboxResponse> =
    EntityMapping<MailboxResponseDto, MailboxResponse>(
        mapper = MailboxResponseMapper(),
        domainEntityType = MailboxResponse::class.java
    )
