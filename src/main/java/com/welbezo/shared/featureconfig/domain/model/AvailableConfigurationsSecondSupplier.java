/*
 * Covers the middle block of AvailableConfigurations initializers, initConfiguration30 through
 * initConfiguration59, as a no-argument Kotlin function that runs one of them against a stored
 * AvailableConfigurations instance. The selector is offset because caseIndex restarts at 0 here.
 * For values 0 to 28, the initializer number is caseIndex plus 30. Every invoke repeats the call,
 * since no result is kept.
 */
package com.welbezo.shared.featureconfig.domain.model;

import kotlin.jvm.functions.Function0;

public final class AvailableConfigurationsSecondSupplier implements Function0 {
    /**
     * A local selector for this block: 0 means initConfiguration30 and 12 means
     * initConfiguration42. A caller holding a global initializer number n must therefore pass n
     * minus 30.
     */
    public final int caseIndex;
    /**
     * Shared by every branch and never reassigned after construction.
     */
    public final AvailableConfigurations configurations$inlined;

    /**
     * Takes the configurations first and the selector second, matching the first and third
     * suppliers, so one construction pattern serves all three blocks.
     */
    public AvailableConfigurationsSecondSupplier(AvailableConfigurations availableConfigurations, int i) {
        this.caseIndex = i;
        this.configurations$inlined = availableConfigurations;
    }

    /**
     * The initializer's result comes back as Object, and its concrete type depends on which
     * initializer ran.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 28 map to initConfiguration30 through initConfiguration58. The default branch
        // handles 29 and every other value, including negatives, by calling initConfiguration59.
        switch (this.caseIndex) {
            case 0:
                return AvailableConfigurations.initConfiguration30(this.configurations$inlined);
            case 1:
                return AvailableConfigurations.initConfiguration31(this.configurations$inlined);
            case 2:
                return AvailableConfigurations.initConfiguration32(this.configurations$inlined);
            case 3:
                return AvailableConfigurations.initConfiguration33(this.configurations$inlined);
            case 4:
                return AvailableConfigurations.initConfiguration34(this.configurations$inlined);
            case 5:
                return AvailableConfigurations.initConfiguration35(this.configurations$inlined);
            case 6:
                return AvailableConfigurations.initConfiguration36(this.configurations$inlined);
            case 7:
                return AvailableConfigurations.initConfiguration37(this.configurations$inlined);
            case 8:
                return AvailableConfigurations.initConfiguration38(this.configurations$inlined);
            case 9:
                return AvailableConfigurations.initConfiguration39(this.configurations$inlined);
            case 10:
                return AvailableConfigurations.initConfiguration40(this.configurations$inlined);
            case 11:
                return AvailableConfigurations.initConfiguration41(this.configurations$inlined);
            case 12:
                return AvailableConfigurations.initConfiguration42(this.configurations$inlined);
            case 13:
                return AvailableConfigurations.initConfiguration43(this.configurations$inlined);
            case 14:
                return AvailableConfigurations.initConfiguration44(this.configurations$inlined);
            case 15:
                return AvailableConfigurations.initConfiguration45(this.configurations$inlined);
            case 16:
                return AvailableConfigurations.initConfiguration46(this.configurations$inlined);
            case 17:
                return AvailableConfigurations.initConfiguration47(this.configurations$inlined);
            case 18:
                return AvailableConfigurations.initConfiguration48(this.configurations$inlined);
            case 19:
                return AvailableConfigurations.initConfiguration49(this.configurations$inlined);
            case 20:
                return AvailableConfigurations.initConfiguration50(this.configurations$inlined);
            case 21:
                return AvailableConfigurations.initConfiguration51(this.configurations$inlined);
            case 22:
                return AvailableConfigurations.initConfiguration52(this.configurations$inlined);
            case 23:
                return AvailableConfigurations.initConfiguration53(this.configurations$inlined);
            case 24:
                return AvailableConfigurations.initConfiguration54(this.configurations$inlined);
            case 25:
                return AvailableConfigurations.initConfiguration55(this.configurations$inlined);
            case 26:
                return AvailableConfigurations.initConfiguration56(this.configurations$inlined);
            case 27:
                return AvailableConfigurations.initConfiguration57(this.configurations$inlined);
            case 28:
                return AvailableConfigurations.initConfiguration58(this.configurations$inlined);
            // A caseIndex of 30 or more does not reach the third supplier's block. It stays here
            // and runs initConfiguration59.
            default:
                return AvailableConfigurations.initConfiguration59(this.configurations$inlined);
        }
    }
}
