// Invented names of Koin types (org.koin.core.parameter).
package parameter

typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
