/*
 * Holds a session id, timestamp and custom string pairs, compared by value.
 */
package metadata

data class EventMetadata(val sessionId: String, val timestamp: Long, val additionalCustomKeys: Map<String, String>)
