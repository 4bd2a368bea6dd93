/*
 * Selects which side is measured first and gets the width it needs.
 */
package app.compose.layout2

enum class LayoutDominance { LEFT, RIGHT }
