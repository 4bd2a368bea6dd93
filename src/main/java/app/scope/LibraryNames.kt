// Invented names of library types in package app.scope.
package app.scope

typealias Scope = org.koin.core.scope.Scope
