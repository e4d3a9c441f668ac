/*
 * Holds a string and an id so that a message is built from the string only when invoke runs, and
 * the id picks which of three static builders receives it.
 */
package com.welbezo.shared.mivorio;

import kotlin.jvm.functions.Function0;

public final class LocationInitInvoker implements Function0 {
    public final int id;
    public final String value;

    public LocationInitInvoker(String str, int i) {
        this.id = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0, kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return FanaticsLocationTrackerDelegate$initialize$2.initializeMessage(this.value);
            case 1:
                return FanaticsLocationTrackerDelegate$initialize$2.initializeErrorMessage(this.value);
            // Every id besides 0 and 1, negatives included, selects the tracking request builder.
            default:
                return FanaticsLocationTrackerDelegate.trackRequestMessage(this.value);
        }
    }
}
