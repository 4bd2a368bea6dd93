/*
 * Supplies SignalR with the Int type for deserializing integer hub arguments.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class IntegerTypeReference4 : TypeReference<Int>()
