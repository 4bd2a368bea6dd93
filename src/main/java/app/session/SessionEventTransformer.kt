package app.session

import android.util.Log
import app.transport.Transformer

/** Encodes a [SessionEvent] as UTF-8 bytes for the transport layer. */
internal object SessionEventTransformer : Transformer<SessionEvent, ByteArray> {
    override fun apply(value: SessionEvent): ByteArray {
        val json = SessionEvents.encoder.encode(value)
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
        // The charset is named explicitly, so the returned bytes are always UTF-8.
        return json.toByteArray(Charsets.UTF_8)
    }
}
