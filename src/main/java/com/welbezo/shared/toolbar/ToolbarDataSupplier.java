/*
 * Returns one of five zero-argument results on demand; an integer fixed at construction picks
 * which static call invoke makes, so one class can serve as several Kotlin Function0 values.
 */
package com.welbezo.shared.toolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarDataSupplier implements Function0 {
    /**
     * Values 0 to 3 select named branches, and any other value, including negative ones, falls to
     * the default branch instead of failing.
     */
    public final int classId;

    public ToolbarDataSupplier(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return DefaultToolbarViewDataProvider$getBalanceFlow$1.initLambda();
            case 1:
                return DefaultToolbarViewDataProvider$getBalanceFlow$2.initLambda();
            case 2:
                return DefaultToolbarViewDataProvider$hasNotificationsFlow$1.initLambda();
            case 3:
                return AccountHeaderData.buildSerializer();
            default:
                return AccountHeaderData.LoggedOut.buildSerializer();
        }
    }
}
