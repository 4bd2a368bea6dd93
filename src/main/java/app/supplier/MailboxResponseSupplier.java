/*
 * Kotlin no-argument function giving MailboxResponseDto's closed tickets serializer for id 0, and
 * static-call results for id 1 and any other id; nothing is cached between invokes.
 */
package app.supplier;

import com.braze.Braze;
import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.MailboxResponseDto;

import kotlin.jvm.functions.Function0;

public final class MailboxResponseSupplier implements Function0 {
    public final int $id;

    public MailboxResponseSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return MailboxResponseDto.closedTicketsSerializer();
            case 1:
                return k2_2.R();
            default:
                return Braze.Companion.l();
        }
    }
}
