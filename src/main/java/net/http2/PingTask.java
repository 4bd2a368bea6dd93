/*
 * Writes one HTTP/2 ping with caller-supplied payload values on a connection's writer. If the
 * write throws IOException, the connection is closed with PROTOCOL_ERROR.
 */
package net.http2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PingTask implements Function0 {
    public final Http2Connection connection;
    public final int payload1;
    public final int payload2;

    public PingTask(Http2Connection http2Connection, int payload1, int payload2) {
        this.connection = http2Connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int payload1 = this.payload1;
        int payload2 = this.payload2;
        try {
            // Unlike task 0 of DispatchTask, this passes true as the third argument and uses the
            // stored payloads rather than fixed values.
            connection.writer.ping(payload1, payload2, true);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // Both close codes are PROTOCOL_ERROR, and the write failure is kept as the cause.
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
