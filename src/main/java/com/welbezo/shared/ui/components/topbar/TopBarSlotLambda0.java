/*
 * Supplies one of four values from static getters, chosen by the stored index; the instance keeps
 * no other state.
 */
package com.welbezo.shared.ui.components.topbar;

import kotlin.jvm.functions.Function0;

public final class TopBarSlotLambda0 implements Function0 {
    public final int index;

    public TopBarSlotLambda0(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return CommonTopBarKt$CommonTopBar$5.getNotifications2();
            case 1:
                return CommonTopBarKt$CommonTopBar$5.getBannerNotifications();
            case 2:
                return TopBarAuthActionKt.getDefaultAuthActionCallback();
            // Index 3 and every index outside 0 to 2 return the default quick deposits callback.
            default:
                return TopBarAuthActionKt.getDefaultQuickDepositsCallback();
        }
    }
}
