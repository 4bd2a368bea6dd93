/*
 * Enumerates exactly two event kinds, PreMatch and Live, with no data attached to either.
 */
package com.belmenix.app.entities.domain.foryou

enum class EventType { PreMatch, Live }
