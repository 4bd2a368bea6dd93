/*
 * An unchecked exception that carries only an optional cause, passed on to RuntimeException.
 */
package biometric2

public class BiometricException(cause: Throwable?) : RuntimeException(cause)
