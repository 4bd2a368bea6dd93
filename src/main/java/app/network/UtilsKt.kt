/*
 * Creates an empty Buffer, passes it to the receiver's a inside use so the receiver is closed
 * afterwards, then returns that Buffer.
 */
package app.network

import s7.s_2
import sr.Buffer

internal suspend fun s_2.readBuffer(): Buffer = Buffer().also { use { body -> body.a(it) } }
