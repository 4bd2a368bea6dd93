// Invented names of Koin's qualifier functions (org.koin.core.qualifier).
package qualifier

object Qualifiers { fun named(name: String): org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named(name) }
