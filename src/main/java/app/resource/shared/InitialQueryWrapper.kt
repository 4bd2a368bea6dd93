/*
 * Holds the first query a shared resource source loads with.
 */
package app.resource.shared

data class InitialQueryWrapper<Q>(val query: Q)
