/*
 * Adapts a ComparisonFunction to java.util.Comparator.
 */
package app.accountstatement.ui;

import app.di.ComparisonFunction;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
    public final ComparisonFunction comparison;

    public ValueComparator(ComparisonFunction comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object left, Object right) {
        // The function's result must be a Number. Its int value sets the order, so -1 puts left
        // before right.
        return ((Number) this.comparison.invoke(left, right)).intValue();
    }
}
