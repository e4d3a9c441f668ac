/*
 * Wraps a Kotlin two-argument function as a java.util.Comparator, so it can be handed to sorting
 * code; the variant chooses which SingleEventCustomer helper applies the captured function to the
 * two compared objects, and that helper's int is the comparison result.
 */
package com.welbezo.shared.betslip.core.domain.customers;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class AvailableBetComparator implements Comparator {
    // Selects which comparison this instance runs.
    public final int variant;
    public final Function2 comparison;

    public AvailableBetComparator(Function2 function2, int i) {
        this.variant = i;
        this.comparison = function2;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SingleEventCustomer$observeAvailableBets$1.compareWithFunction(this.comparison, obj, obj2);
            default:
                // Every variant other than 0 uses compareWith, and both objects are passed on
                // without a cast here.
                return SingleEventCustomer.compareWith(this.comparison, obj, obj2);
        }
    }
}
