/*
 * Orders load-task inputs so that those with notFromBackendCache false sort before those with it
 * true.
 */
package app.foryou4

class ElementOrderComparator
  : Comparator<FreebetRepositoryImpl.LoadFreebetTaskInput> {
  override fun compare(
      lhs: FreebetRepositoryImpl.LoadFreebetTaskInput,
      rhs: FreebetRepositoryImpl.LoadFreebetTaskInput): Int {
    val lhsHasShow: Boolean = lhs.notFromBackendCache
    val rhsHasShow: Boolean = rhs.notFromBackendCache
    // For example, false against true gives -1, and equal flags give 0, so a stable sort keeps
    // their relative order.
    return when {
      lhsHasShow == rhsHasShow -> {
        0
      }
      lhsHasShow -> {
        1
      }
      else -> {
        -1
      }
    }
  }
}
