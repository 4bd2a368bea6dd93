package app.change

/**
 * Keep returns oldValue. Replace returns newValue, even when that is null.
 */
fun <T> applyChange(oldValue: T, change: Change<T>) = when(change) {
  is Change.Keep -> oldValue
  is Change.Replace -> change.newValue
}
