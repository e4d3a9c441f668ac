/*
 * Holds a start and an end time as two public, mutable longs and compares, hashes and prints
 * instances by both values.
 */
package com.braintreepayments.api.sharedutils;

import unnamed.StringBuilderUtils;

public final class HttpResponseTiming {

    public long startTime;
    public long endTime;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpResponseTiming)) {
            return false;
        }
        HttpResponseTiming httpResponseTiming = (HttpResponseTiming) other;
        if (this.startTime != httpResponseTiming.startTime) {
            return false;
        }
        return this.endTime == httpResponseTiming.endTime;
    }

    @Override
    public final int hashCode() {
        // Folds both fields as 31 * hash(start) + hash(end), so start 1 and end 2 give 33;
        // changing either field alters the hash, so an instance must not change while it is a hash
        // key.
        return Long.hashCode(this.endTime) + (Long.hashCode(this.startTime) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HttpResponseTiming(startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        return StringBuilderUtils.appendLongAndString(this.endTime, ")", sb);
    }
}
