/*
 * Holds a static table that turns a PermissionState into a fixed case number, so a switch can
 * branch on stable integers instead of raw enum ordinals.
 */
package com.dalratix.docv.capturesdk.feature.base.presentation.ui;

import com.dalratix.docv.capturesdk.common.utils.PermissionState;

public abstract class PermissionStateMap {
    // Maps PermissionState ordinals to switch case indices.
    public static final int[] $SwitchMap$com$dalratix$docv$capturesdk$common$utils$PermissionState;

    static {
        // The array is sized to the enum, so every constant's ordinal is a valid index; any state
        // not set below keeps 0, which matches no case.
        int[] cases = new int[PermissionState.values().length];
        cases[PermissionState.PERMISSION_GRANTED.ordinal()] = 1;
        cases[PermissionState.PERMISSION_DO_NOT_ASK_DENIED.ordinal()] = 2;
        cases[PermissionState.PERMISSION_DENIED.ordinal()] = 3;
        $SwitchMap$com$dalratix$docv$capturesdk$common$utils$PermissionState = cases;
    }
}
