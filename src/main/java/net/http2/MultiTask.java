/*
 * Runs one of three two-argument actions picked by taskId. Task 0 delivers a new Http2Stream to
 * its connection's listener and, if that throws IOException, closes the stream with
 * PROTOCOL_ERROR. Task 1 and every other id pass both objects to static helpers and return their
 * results.
 */
package net.http2;

import android.net.Uri;

import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTask implements Function0 {
    public final int taskId;
    public final Object first;
    public final Object second;

    public MultiTask(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.taskId) {
            case 0:
                Http2Connection http2Connection = (Http2Connection) this.first;
                try {
                    http2Connection.listener.onStream((Http2Stream) this.second);
                } catch (IOException e) {
                    // The message holds the connection name; the stream is then closed, and an
                    // IOException from that close is dropped, so the task still returns Unit.
                    okhttp3.internal.platform.c_2.a.j("Http2Connection.Listener failure for " + http2Connection.connectionName, 4, e);
                    try {
                        ((Http2Stream) this.second).close(ErrorCode.PROTOCOL_ERROR, e);
                    } catch (IOException ignored) {
                    }
                }
                return unit;
            case 1:
                return com.braze.managers.r_2.a((com.braze.managers.r_2) this.first, (com.braze.models.k_2) this.second);
        }
        // Any other taskId needs first to be a Uri and second to be a String, or the casts throw.
        return DefaultInAppMessageWebViewClientListener.g((Uri) this.first, (String) this.second);
    }
}
