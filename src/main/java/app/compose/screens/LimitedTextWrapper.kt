package app.compose.screens

import app.events.FormEvent

// Forwards the text only when it has at most 100 characters
class LimitedTextWrapper(val callback: Function1<FormEvent, Unit>) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Text over 100 characters is dropped silently. Exactly 100 still passes.
        if (text.length <= 100) {
            callback.invoke(FormEvent.CurrentPasswordChanged(text))
        }
    }
}
