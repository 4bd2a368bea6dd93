/*
 * Wraps a persistent set so it can be written into a Parcel, delegating all members it does not
 * override to the wrapped set. Writing stores the item count and then each item through
 * writeValue, and CREATOR reads the same count and items back in that order into a new wrapped
 * set. The add, addAll and remove overrides and Builder.build wrap their results again, so sets
 * made through them stay parcelable. Equality and hashing defer to the wrapped set, so a wrapped
 * set equals a plain set holding the same items.
 */
package com.belmenix.app.utils.collections

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet
import app.compose.letters.*

/**
 * Parcelable [Set] wrapper class.
 * Does not add support for [Parcelable] items serialization! Still only items that can be saved into a Bundle
 * can be serialized this way.
 */
@Suppress("UNCHECKED_CAST")
internal class ParcelableSet<E>(val underlying: PersistentSet<E>) : PersistentSet<E> by underlying, Parcelable {

    // The count goes first so createFromParcel knows how many values to read; the items follow in
    // the wrapped set's iteration order.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(size)
        for (item in underlying) {
            dest.writeValue(item)
        }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Another ParcelableSet compares by its wrapped set; any other set compares by items.
        if (other is ParcelableSet<*>) return underlying == other.underlying

        return underlying == other
    }

    override fun hashCode(): Int = underlying.hashCode()

    override fun toString(): String = underlying.toString()

    // Modifying operations return a new wrapped set so the result stays parcelable
    override fun add(element: E): PersistentSet<E> = ParcelableSet(underlying.add(element))

    override fun addAll(elements: Collection<E>): PersistentSet<E> = ParcelableSet(underlying.addAll(elements))

    override fun remove(element: E): PersistentSet<E> = ParcelableSet(underlying.remove(element))

    override fun builder(): kotlinx.collections.immutable.PersistentSet.Builder<E> = Builder(underlying.builder())

    companion object CREATOR : Parcelable.Creator<ParcelableSet<*>> {
        override fun createFromParcel(parcel: Parcel): ParcelableSet<*> {
            val size = parcel.readInt()
            // A LinkedHashSet sized to the count keeps the items in the order they were written.
            val items = LinkedHashSet<Any?>(size)
            for (i in 0 until size) {
                // Values are resolved with this class's class loader, so the classes of the stored
                // items must be reachable through it.
                items.add(parcel.readValue(ParcelableSet::class.java.classLoader))
            }

            return ParcelableSet(items.toPersistentSet())
        }

        override fun newArray(size: Int): Array<ParcelableSet<*>?> = Array(size) { null }
    }

    // Edits go straight to the wrapped builder, and only build wraps the finished set again as a
    // ParcelableSet.
    class Builder<E>(val implementation: kotlinx.collections.immutable.PersistentSet.Builder<E>) : kotlinx.collections.immutable.PersistentSet.Builder<E> {
        override val size: Int get() = implementation.size

        override fun build(): PersistentSet<E> = ParcelableSet(implementation.build())

        override fun contains(element: E): Boolean = implementation.contains(element)

        override fun containsAll(elements: Collection<E>): Boolean = implementation.containsAll(elements)

        override fun isEmpty(): Boolean = implementation.isEmpty()

        override fun iterator(): MutableIterator<E> = implementation.iterator()

        override fun add(element: E): Boolean = implementation.add(element)

        override fun addAll(elements: Collection<E>): Boolean = implementation.addAll(elements)

        override fun clear() = implementation.clear()

        override fun remove(element: E): Boolean = implementation.remove(element)

        override fun removeAll(elements: Collection<E>): Boolean = implementation.removeAll(elements)

        override fun retainAll(elements: Collection<E>): Boolean = implementation.retainAll(elements)

        override fun equals(other: Any?): Boolean {
            // A builder equals only another Builder whose wrapped builder is equal, unlike the
            // set's equals, which also accepts plain sets.
            if (other !is Builder<*>) return false
            return implementation == other.implementation
        }

        override fun hashCode(): Int = implementation.hashCode()

        override fun toString(): String = "Builder(implementation=$implementation)"
    }
}
