/*
 * Enumerates three tax modes, named only by the single letters shown.
 */
package com.belmenix.app.entities.domain

enum class TaxMode {
    N,
    G,
    W
}
