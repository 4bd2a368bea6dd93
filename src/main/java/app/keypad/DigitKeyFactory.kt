package app.keypad

/**
 * Wraps an Int in FixedValueKey, which KeyInputReducer formats as the whole new text.
 */
object DigitKeyFactory : (Int) -> KeypadKey {
    override operator fun invoke(digit: Int) = KeypadKey.FixedValueKey(digit)
}
