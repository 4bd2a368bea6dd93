/*
 * Returns, per constructor id, the open tickets serializer (0), a Handler bound to the main looper
 * (1), or static-call results (2 and any other id).
 */
package app.supplier;

import android.os.Handler;
import android.os.Looper;

import com.braze.Braze;
import com.braze.storage.k2_2;
import com.belmenix.app.entities.dto.MailboxResponseDto;

import kotlin.jvm.functions.Function0;

public final class MailboxHandlerSupplier implements Function0 {
    public final int $id;

    public MailboxHandlerSupplier(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return MailboxResponseDto.openTicketsSerializer();
            case 1:
                // Created per call; work posted to it runs on the main thread.
                return new Handler(Looper.getMainLooper());
            case 2:
                return k2_2.N();
            default:
                return Braze.Companion.f();
        }
    }
}
