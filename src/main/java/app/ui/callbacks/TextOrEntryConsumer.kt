package app.ui.callbacks

import app.error.ui.NoticeVisuals

// Callback that ignores its argument; variant 0 expects a String, any other variant a GenericNotice.
class TextOrEntryConsumer(
    val variant: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // The cast is the only effect: a wrongly typed or null value throws.
        when (variant) {
            0 -> value as String
            else -> value as NoticeVisuals.GenericNotice
        }
    }
}
