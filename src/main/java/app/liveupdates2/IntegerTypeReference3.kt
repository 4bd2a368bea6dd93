/*
 * A further TypeReference subclass for Int, used for SignalR Int argument deserialization.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class IntegerTypeReference3 : TypeReference<Int>()
