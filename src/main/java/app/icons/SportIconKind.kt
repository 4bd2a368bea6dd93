package app.icons

/**
 * Which icon font a key belongs to: sport glyphs (sports font) or style glyphs (styles font).
 */
enum class SportIconKind { SPORT, STYLE }
