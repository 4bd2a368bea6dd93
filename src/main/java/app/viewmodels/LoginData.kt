/*
 * Holds one set of login credentials and flags. Equality and hash code cover all four fields, so
 * two instances with the same username, password and flags compare equal.
 */
package app.viewmodels

internal class LoginData(
  val autoLoginEnabled: Boolean,
  val passwordBiometricallyProtected: Boolean,
  val username: String,
  val password: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is LoginData) {
      return false
    }
    if (username != other.username) {
      return false
    }
    if (password != other.password) {
      return false
    }
    if (autoLoginEnabled != other.autoLoginEnabled) {
      return false
    }
    return passwordBiometricallyProtected == other.passwordBiometricallyProtected
  }

  /**
   * Folds the field hashes in the order username, password, then the flags, multiplying by 31 at
   * each step so equal objects always get equal hashes.
   */
  override fun hashCode(): Int {
    var result = username.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + autoLoginEnabled.hashCode()
    result = 31 * result + passwordBiometricallyProtected.hashCode()
    return result
  }

  override fun toString(): String =
    "LoginData(username=$username, password=$password, autoLoginEnabled=$autoLoginEnabled, " +
      "passwordBiometricallyProtected=$passwordBiometricallyProtected)"
}
