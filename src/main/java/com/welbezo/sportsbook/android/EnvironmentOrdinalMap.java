/*
 * Builds a table from each AppEnvironment constant's ordinal to a case label. Labels run 1 to 8 in
 * the order DEFAULT, DEV, TEST, CERT, DGE, PROD, PREVIEW, INF_DEV, so code can branch on an
 * environment by indexing with its ordinal.
 */
package com.welbezo.sportsbook.android;

import com.welbezo.sportsbook.shared.models.AppEnvironment;

// Maps AppEnvironment ordinals to switch case labels.
public abstract class EnvironmentOrdinalMap {

    public static final int[] $SwitchMap$com$welbezo$sportsbook$shared$models$Environment;

    static {
        // The table is sized from the enum when the class loads, so a constant not listed below
        // keeps the default 0, which matches no label.
        int[] mapping = new int[AppEnvironment.values().length];
        try {
            mapping[AppEnvironment.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.DEV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.TEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.CERT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.DGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.PROD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.PREVIEW.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AppEnvironment.INF_DEV.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$sportsbook$shared$models$Environment = mapping;
    }
}
