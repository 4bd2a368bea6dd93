/*
 * Supplies the height that ConstrainedBox.renderWithConstraints passes to minHeight.
 */
package app.ui.layout

interface Sized {
    val height: Int
}
