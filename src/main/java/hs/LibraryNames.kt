// Obfuscated and invented names of library types and functions in package hs.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package hs

typealias a_2 = org.koin.core.module.Module
