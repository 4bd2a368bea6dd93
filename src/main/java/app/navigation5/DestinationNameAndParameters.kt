/*
 * Pairs a destination name with the query parameters written for it.
 */
package app.navigation5

data class DestinationNameAndParameters(
    val name: DestinationName,
    val parameters: Map<ParameterKey, String>
)
