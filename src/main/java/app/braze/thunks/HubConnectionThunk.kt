package app.braze.thunks

import okhttp3.HttpUrl
import com.microsoft.signalr.HubConnection
import com.microsoft.signalr.HubConnectionBuilder

/**
 * Builds the connection to the live hub at hubUrl; the receiving behavior calls it once, lazily.
 */
class HubConnectionThunk(private val hubUrl: HttpUrl) : () -> HubConnection {
    override fun invoke(): HubConnection = HubConnectionBuilder.create(hubUrl.toString()).build()
}
