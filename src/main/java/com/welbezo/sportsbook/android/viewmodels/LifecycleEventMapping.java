/*
 * Builds a lookup array indexed by Lifecycle.Event ordinal, assigning case numbers 1 to 7 in the
 * order ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_CREATE, ON_DESTROY, ON_ANY. The numbers follow
 * this listing rather than the enum's own order. So mapping[ON_PAUSE.ordinal()] gives 3 and
 * mapping[ON_CREATE.ordinal()] gives 5.
 */
package com.welbezo.sportsbook.android.viewmodels;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$r;

    static {
        // Sized from values(), so each constant has a slot. A NoSuchFieldError for any one
        // constant leaves its slot 0.
        int[] mapping = new int[androidx.lifecycle.Lifecycle.Event.values().length];
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_STOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_CREATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[androidx.lifecycle.Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$r = mapping;
    }
}
