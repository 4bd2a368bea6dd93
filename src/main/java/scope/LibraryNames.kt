// Invented names of Koin types (org.koin.core.scope).
package scope

typealias Scope = org.koin.core.scope.Scope
