/*
 * Sends one HTTP/2 WINDOW_UPDATE for a stream through the connection's writer. A write failure
 * closes the whole connection with PROTOCOL_ERROR rather than just the stream.
 */
package net.http2;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    /**
     * Kept as a long and passed to windowUpdate unchanged, so no range check happens here.
     */
    public final long increment;

    public WindowUpdateTask(Http2Connection http2Connection, int streamId, long increment) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        long increment = this.increment;
        try {
            // The stream id and increment go to the writer exactly as given at construction.
            connection.writer.windowUpdate(streamId, increment);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
