/*
 * Puts thirty AvailableConfigurations initializers behind a no-argument Kotlin function. caseIndex
 * chooses which initializer runs, and the stored AvailableConfigurations instance is passed to it.
 * Together with the second and third suppliers, it reaches initConfiguration0 through
 * initConfiguration83, each class covering a consecutive block. Nothing is cached here, so every
 * invoke call runs the chosen initializer again and returns whatever it produces.
 */
package com.welbezo.shared.featureconfig.domain.model;

import kotlin.jvm.functions.Function0;

public final class AvailableConfigurationsFirstSupplier implements Function0 {
    /**
     * Selects the initializer. In this class the value maps one-to-one onto the initializer
     * number, so 7 runs initConfiguration7.
     */
    public final int caseIndex;
    /**
     * The instance every initializer receives. It is fixed at construction and shared by all
     * invocations.
     */
    public final AvailableConfigurations configurations$inlined;

    public AvailableConfigurationsFirstSupplier(AvailableConfigurations availableConfigurations, int i) {
        this.caseIndex = i;
        this.configurations$inlined = availableConfigurations;
    }

    /**
     * Returns the initializer's result as Object, so the caller must know from caseIndex which
     * type to expect.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 28 each call the initializer with the same number. The default branch calls
        // initConfiguration29, so 29 and any out-of-range value such as 30 or -1 all land there
        // without an error.
        switch (this.caseIndex) {
            case 0:
                return AvailableConfigurations.initConfiguration0(this.configurations$inlined);
            case 1:
                return AvailableConfigurations.initConfiguration1(this.configurations$inlined);
            case 2:
                return AvailableConfigurations.initConfiguration2(this.configurations$inlined);
            case 3:
                return AvailableConfigurations.initConfiguration3(this.configurations$inlined);
            case 4:
                return AvailableConfigurations.initConfiguration4(this.configurations$inlined);
            case 5:
                return AvailableConfigurations.initConfiguration5(this.configurations$inlined);
            case 6:
                return AvailableConfigurations.initConfiguration6(this.configurations$inlined);
            case 7:
                return AvailableConfigurations.initConfiguration7(this.configurations$inlined);
            case 8:
                return AvailableConfigurations.initConfiguration8(this.configurations$inlined);
            case 9:
                return AvailableConfigurations.initConfiguration9(this.configurations$inlined);
            case 10:
                return AvailableConfigurations.initConfiguration10(this.configurations$inlined);
            case 11:
                return AvailableConfigurations.initConfiguration11(this.configurations$inlined);
            case 12:
                return AvailableConfigurations.initConfiguration12(this.configurations$inlined);
            case 13:
                return AvailableConfigurations.initConfiguration13(this.configurations$inlined);
            case 14:
                return AvailableConfigurations.initConfiguration14(this.configurations$inlined);
            case 15:
                return AvailableConfigurations.initConfiguration15(this.configurations$inlined);
            case 16:
                return AvailableConfigurations.initConfiguration16(this.configurations$inlined);
            case 17:
                return AvailableConfigurations.initConfiguration17(this.configurations$inlined);
            case 18:
                return AvailableConfigurations.initConfiguration18(this.configurations$inlined);
            case 19:
                return AvailableConfigurations.initConfiguration19(this.configurations$inlined);
            case 20:
                return AvailableConfigurations.initConfiguration20(this.configurations$inlined);
            case 21:
                return AvailableConfigurations.initConfiguration21(this.configurations$inlined);
            case 22:
                return AvailableConfigurations.initConfiguration22(this.configurations$inlined);
            case 23:
                return AvailableConfigurations.initConfiguration23(this.configurations$inlined);
            case 24:
                return AvailableConfigurations.initConfiguration24(this.configurations$inlined);
            case 25:
                return AvailableConfigurations.initConfiguration25(this.configurations$inlined);
            case 26:
                return AvailableConfigurations.initConfiguration26(this.configurations$inlined);
            case 27:
                return AvailableConfigurations.initConfiguration27(this.configurations$inlined);
            case 28:
                return AvailableConfigurations.initConfiguration28(this.configurations$inlined);
            // The default reaches the last initializer of this block. The second supplier
            // continues at initConfiguration30, with its own caseIndex restarting at 0.
            default:
                return AvailableConfigurations.initConfiguration29(this.configurations$inlined);
        }
    }
}
