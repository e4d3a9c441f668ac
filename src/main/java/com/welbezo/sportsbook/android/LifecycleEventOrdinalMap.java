/*
 * Maps Lifecycle.Event ordinals to 1 for ON_RESUME, 2 for ON_PAUSE and 3 for ON_DESTROY. Every
 * other event, such as ON_START or ON_STOP, keeps 0 and so matches none of them.
 */
package com.welbezo.sportsbook.android;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to switch case labels.
public abstract class LifecycleEventOrdinalMap {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
