/*
 * Builds a lookup table from each SharedBetStatus ordinal to a case number (GREEN_CHECK 1, RED_X
 * 2, NONE 3) so code can switch on bet status; unlisted constants stay 0.
 */
package com.welbezo.sportsbook.android.shareablebetslip;

import com.welbezo.shared.shareablebetslip.models.SharedBetStatus;

public abstract class SharedBetStatusMappings {

    public static final int[] $SwitchMap$com$welbezo$shared$shareablebetslip$models$SharedBetStatus;

    static {
        int[] statusMapping = new int[SharedBetStatus.values().length];
        try {
            // Each entry is guarded separately, so a NoSuchFieldError for one constant leaves the
            // rest set.
            statusMapping[SharedBetStatus.GREEN_CHECK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[SharedBetStatus.RED_X.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            statusMapping[SharedBetStatus.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$welbezo$shared$shareablebetslip$models$SharedBetStatus = statusMapping;
    }
}
