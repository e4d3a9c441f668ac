/*
 * Covers the final and shortest block, initConfiguration60 through initConfiguration83, as a
 * no-argument Kotlin function over a stored AvailableConfigurations instance. The caseIndex passed
 * at construction is offset by 60, so it runs from 0 to 23 rather than 0 to 29 as in the other two
 * suppliers. Each invoke runs the chosen initializer afresh.
 */
package com.welbezo.shared.featureconfig.domain.model;

import kotlin.jvm.functions.Function0;

public final class AvailableConfigurationsThirdSupplier implements Function0 {
    /**
     * A local selector: for values 0 to 22, the initializer number equals caseIndex plus 60, so 15
     * selects initConfiguration75.
     */
    public final int caseIndex;
    /**
     * Fixed at construction and passed to whichever initializer is selected.
     */
    public final AvailableConfigurations configurations$inlined;

    /**
     * Configurations first, selector second, as in the other two suppliers.
     */
    public AvailableConfigurationsThirdSupplier(AvailableConfigurations availableConfigurations, int i) {
        this.caseIndex = i;
        this.configurations$inlined = availableConfigurations;
    }

    /**
     * Returns Object, so the caller must know from the selector which initializer's result type it
     * receives.
     */
    @Override
    public final Object invoke() {
        // Only 23 explicit cases appear. The default branch catches 23 and any larger or negative
        // value, so 24 to 29, which are valid selectors in the other suppliers, all run
        // initConfiguration83 here.
        switch (this.caseIndex) {
            case 0:
                return AvailableConfigurations.initConfiguration60(this.configurations$inlined);
            case 1:
                return AvailableConfigurations.initConfiguration61(this.configurations$inlined);
            case 2:
                return AvailableConfigurations.initConfiguration62(this.configurations$inlined);
            case 3:
                return AvailableConfigurations.initConfiguration63(this.configurations$inlined);
            case 4:
                return AvailableConfigurations.initConfiguration64(this.configurations$inlined);
            case 5:
                return AvailableConfigurations.initConfiguration65(this.configurations$inlined);
            case 6:
                return AvailableConfigurations.initConfiguration66(this.configurations$inlined);
            case 7:
                return AvailableConfigurations.initConfiguration67(this.configurations$inlined);
            case 8:
                return AvailableConfigurations.initConfiguration68(this.configurations$inlined);
            case 9:
                return AvailableConfigurations.initConfiguration69(this.configurations$inlined);
            case 10:
                return AvailableConfigurations.initConfiguration70(this.configurations$inlined);
            case 11:
                return AvailableConfigurations.initConfiguration71(this.configurations$inlined);
            case 12:
                return AvailableConfigurations.initConfiguration72(this.configurations$inlined);
            case 13:
                return AvailableConfigurations.initConfiguration73(this.configurations$inlined);
            case 14:
                return AvailableConfigurations.initConfiguration74(this.configurations$inlined);
            case 15:
                return AvailableConfigurations.initConfiguration75(this.configurations$inlined);
            case 16:
                return AvailableConfigurations.initConfiguration76(this.configurations$inlined);
            case 17:
                return AvailableConfigurations.initConfiguration77(this.configurations$inlined);
            case 18:
                return AvailableConfigurations.initConfiguration78(this.configurations$inlined);
            case 19:
                return AvailableConfigurations.initConfiguration79(this.configurations$inlined);
            case 20:
                return AvailableConfigurations.initConfiguration80(this.configurations$inlined);
            case 21:
                return AvailableConfigurations.initConfiguration81(this.configurations$inlined);
            case 22:
                return AvailableConfigurations.initConfiguration82(this.configurations$inlined);
            // initConfiguration83 is the highest-numbered initializer that any of the three
            // suppliers calls.
            default:
                return AvailableConfigurations.initConfiguration83(this.configurations$inlined);
        }
    }
}
