package app.annotation

/** Marks the design system's input components (text fields). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class InputComponent
