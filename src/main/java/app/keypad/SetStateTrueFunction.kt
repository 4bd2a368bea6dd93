/*
 * Sets visible, so KeyInputReducer's next digit, separator or backspace replaces the text instead
 * of editing it.
 */
package app.keypad

class SetStateTrueFunction(private val receiver: NumberFormatState) : () -> Unit {
    override fun invoke() {
        receiver.visible.value = true
    }
}
