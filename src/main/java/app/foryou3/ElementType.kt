package app.foryou3

/**
 * The kind of a For You content item, read from its system type by ElementTypeMapper; Unknown
 * items are skipped.
 */
enum class ElementType { Header, Group, Html, RecommendedEvents, Banner, AlriNor, Unknown }
