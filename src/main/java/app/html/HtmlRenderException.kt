package app.html

/** Thrown when a markup node reaches rendering that validation should have kept out. */
class HtmlRenderException(message: String) : IllegalStateException(message)
