/*
 * Builds a second ordinal-to-label table for AppEnvironment, with labels 1 to 8 in the order PROD,
 * DEFAULT, PREVIEW, DEV, INF_DEV, TEST, CERT, DGE.
 */
package com.welbezo.sportsbook.android;

import com.welbezo.sportsbook.shared.models.AppEnvironment;

// Maps AppEnvironment ordinals to switch case labels, in a second order.
public abstract class EnvironmentOrdinalMapV2 {

    /**
     * Labels are not shared with EnvironmentOrdinalMap: label 1 means PROD here but DEFAULT there.
     * A switch must read the table it was written against.
     */
    public static final int[] $SwitchMap$com$welbezo$sportsbook$shared$models$Environment;

    static {
        int[] mapping = new int[AppEnvironment.values().length];
        // As in the other table, a constant missing at run time is skipped by the catch, and its
        // slot stays 0.
        try {
            mapping[AppEnvironment.PROD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.DEV.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.INF_DEV.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.TEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.CERT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.DGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$sportsbook$shared$models$Environment = mapping;
    }
}
