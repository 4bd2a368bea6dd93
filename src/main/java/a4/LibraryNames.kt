// Obfuscated names of constraintlayout-core's JSON parser.
package a4

typealias f_2 = androidx.constraintlayout.core.parser.CLNumber
