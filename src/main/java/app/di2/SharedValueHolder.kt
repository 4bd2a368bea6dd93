/*
 * Creates a BackgroundMapProvider at once and runs it as the lazy initializer on the first read of
 * the value.
 */
package app.di2

import app.functions.BackgroundMapProvider

val sharedValue = lazy(BackgroundMapProvider(1))
