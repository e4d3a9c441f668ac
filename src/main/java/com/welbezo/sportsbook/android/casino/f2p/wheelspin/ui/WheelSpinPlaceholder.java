/*
 * Abstract class with no members; subclasses can extend it, and it cannot be instantiated
 * directly.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

public abstract class WheelSpinPlaceholder {
}
