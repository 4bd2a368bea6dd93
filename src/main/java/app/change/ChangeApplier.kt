/*
 * Returns the receiver for Keep and the new value for Replace.
 */
package app.change

fun <T> T.applyChangeTo(change: Change<T>) = when(change) {
  is Change.Keep -> this
  is Change.Replace -> change.newValue
}
