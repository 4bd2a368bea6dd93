package sq

typealias b_2<T> = kotlinx.serialization.KSerializer<T>
typealias j_2 = kotlinx.serialization.Serializable
typealias k_2 = kotlinx.serialization.SerializationException
