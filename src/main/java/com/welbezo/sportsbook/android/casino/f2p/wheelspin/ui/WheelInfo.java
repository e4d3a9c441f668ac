/*
 * Immutable value of a wheel's velocity, remaining spin distance and item size, with equality,
 * hashing and a readable string.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

public final class WheelInfo {
    public final int itemSize;
    public final float spinDistanceRemaining;
    public final float velocity;

    /**
     * Constructor parameters run velocity, distance, size, the reverse of the field declaration
     * order.
     */
    public WheelInfo(float velocity, float spinDistanceRemaining, int itemSize) {
        this.velocity = velocity;
        this.spinDistanceRemaining = spinDistanceRemaining;
        this.itemSize = itemSize;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelInfo)) {
            return false;
        }
        WheelInfo wheelInfo = (WheelInfo) obj;
        // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
        return Float.compare(this.velocity, wheelInfo.velocity) == 0 && Float.compare(this.spinDistanceRemaining, wheelInfo.spinDistanceRemaining) == 0 && this.itemSize == wheelInfo.itemSize;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Velocity's hash is multiplied by 31 and combined with spinDistanceRemaining through e.b;
        // itemSize's hash is added last.
        return Integer.hashCode(this.itemSize) + androidx.camera.core.impl.e.b(this.spinDistanceRemaining, Float.hashCode(this.velocity) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("WheelInfo(velocity=").append(this.velocity).append(", spinDistanceRemaining=")
                .append(this.spinDistanceRemaining).append(", itemSize=");
        return unnamed.Utils2.appendIntAndString(this.itemSize, ")", builder);
    }
}
