/*
 * Appends a readable type name to a message. Primitive and boxed primitive classes print as the
 * primitive keyword, String prints as "string", and every other class prints as "the class "
 * followed by its name.
 */
package app.mapping2

internal fun StringBuilder.appendTypeName(type: Class<*>): StringBuilder {
	val javaPrimitiveType = when (type) {
		Boolean::class.javaObjectType -> Boolean::class.java
		Byte::class.javaObjectType -> Byte::class.java
		Short::class.javaObjectType -> Short::class.java
		Int::class.javaObjectType -> Int::class.java
		Long::class.javaObjectType -> Long::class.java
		Float::class.javaObjectType -> Float::class.java
		Double::class.javaObjectType -> Double::class.java
		Char::class.javaObjectType -> Char::class.java
		// This maps java.lang.Void to the primitive void type, so it prints as "void".
		Void::class.javaObjectType -> Void.TYPE
		else -> type
	}
	
	// Examples: java.lang.Integer maps to int and appends "int", while java.util.Date stays
	// unmapped and appends "the class java.util.Date".
	return if (javaPrimitiveType.isPrimitive) {
		append(javaPrimitiveType.name)
	} else when (type) {
		String::class.java -> append("string")
		else -> {
			append("the class ")
			append(type.name)
		}
	}
}
