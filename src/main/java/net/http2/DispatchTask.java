/*
 * Runs one of three actions picked by taskId, casting payload to the type that action needs. Task
 * 0 writes a ping on an Http2Connection and closes the connection with PROTOCOL_ERROR if the write
 * fails; task 1 and every other id pass payload to static helpers and return what they return.
 */
package net.http2;

import com.braze.storage.TriggerDataStoreProvider$Companion;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0 {
    public final int taskId;
    public final Object payload;

    public DispatchTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                Http2Connection connection = (Http2Connection) this.payload;
                try {
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                    // PROTOCOL_ERROR is given for both codes, with the IOException as the cause.
                    connection.close(errorCode, errorCode, e);
                }
                return Unit.INSTANCE;
            case 1:
                return com.braze.managers.r_2.d((com.braze.models.k_2) this.payload);
        }
        // Any taskId other than 0 or 1, negatives included, reaches this line and needs payload to
        // be an ArrayList.
        return TriggerDataStoreProvider$Companion.a((ArrayList) this.payload);
    }
}
