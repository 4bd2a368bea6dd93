/*
 * Orders comparables ascending by their own compareTo; reversed() returns the ReverseNaturalOrder
 * object.
 */
package comparison

import java.util.Comparator

public object NaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
    public override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
