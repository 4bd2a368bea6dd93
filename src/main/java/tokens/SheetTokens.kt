package tokens

/** Sheet measures in dp, as the compiled-form callers read them (Float). */
object SheetTokens {
    @JvmField val horizontalPadding: Float = 16f
}
