package app.compose.screens

// Ignores the given text
class NoOpStringConsumer : Function1<String, Unit> {
    /**
     * Accepts any text, including an empty one, and has no effect.
     */
    override fun invoke(value: String) {
    }
}
