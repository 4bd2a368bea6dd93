/*
 * SignalR TypeReference for Int, letting hub handlers receive integer arguments.
 */
package app.liveupdates2

import com.microsoft.signalr.TypeReference

class IntegerTypeReferenceO0 : TypeReference<Int>()
