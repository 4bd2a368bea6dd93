// Invented names of library functions in package app.resources.
package app.resources

typealias StringResources = resources.StringResources
