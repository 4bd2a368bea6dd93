/*
 * Orders comparables descending by swapping the operands of compareTo; reversed() returns
 * NaturalOrder.
 */
package comparison

import java.util.Comparator

public object ReverseNaturalOrder : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    public override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
