package com.belmenix.app.entities.domain

@JvmInline
value class CustomerId private constructor(private val idInt: Int) {

    /**
     * Zero is never a valid ID. Use ofInt to get null instead of an exception.
     */
    init {
        require(idInt != 0)
    }

    /**
     * The Braze and AppsFlyer IDs are the same decimal string as toString.
     */
    fun toBrazeUserId(): String = idInt.toString()

    fun toAppsFlyerUserId(): String = idInt.toString()

    override fun toString(): String = idInt.toString()

    companion object {
        /**
         * Creates a type safe representation of the ID.
         *
         * @param idInt The integer ID.
         * @return The [CustomerId], or null if [idInt] is 0.
         */
        fun ofInt(idInt: Int): CustomerId? = if (idInt == 0) null else CustomerId(idInt)

        /**
         * Converts this integer to a [CustomerId].
         *
         * @throws IllegalArgumentException if the integer is 0.
         */
        fun Int.toCustomerId(): CustomerId = requireNotNull(ofInt(this)) {
            "Invalid customer ID integer: $this"
        }
    }
}
