/*
 * Signals an invalid duration as an IllegalArgumentException carrying a message.
 */
package app.time

public class InvalidDurationException(message: String) : IllegalArgumentException(message)
