/*
 * Selects one of 30 sandbox mock builders by the $id fixed at construction and exposes it as a
 * single Function1. Each invoke casts its argument to the SubgroupBuilder or SandboxGroupBuilder
 * that case needs and returns the builder call's result unchanged. Cases 0 to 4 cover
 * LimitsV2MocksSandboxProvider, whose remaining builder is reached through
 * SandboxMocksDispatcherOne's default branch. The other cases run through the MFA, marquee, native
 * auth, out-of-country, quick links, withdrawal restriction, event chip, text item and timeout
 * providers.
 */
package com.welbezo.shared.component.generated;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class SandboxMocksDispatcherTwo implements Function1 {
    /**
     * Never reassigned, so each instance keeps calling the same builder. Ids 0 to 28 have their
     * own case; every other int reaches TimeoutMocksSandboxProvider.addTimeoutScreenSubgroup.
     */
    public final int $id;

    public SandboxMocksDispatcherTwo(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No check runs before the cast, so a mismatched id and builder throw ClassCastException.
        // For example, $id 4 given a SubgroupBuilder fails, because case 4 casts to
        // SandboxGroupBuilder.
        switch (this.$id) {
            // Example: new SandboxMocksDispatcherTwo(0).invoke(subgroup) returns
            // addLimitDetailsItemMocks(subgroup), typed as Object.
            case 0:
                return LimitsV2MocksSandboxProvider.addLimitDetailsItemMocks((SubgroupBuilder) obj);
            case 1:
                return LimitsV2MocksSandboxProvider.addCommonLimitsMocks((SubgroupBuilder) obj);
            case 2:
                return LimitsV2MocksSandboxProvider.addEditLimitScreenMocks((SubgroupBuilder) obj);
            case 3:
                return LimitsV2MocksSandboxProvider.addAddLimitsMocks((SubgroupBuilder) obj);
            case 4:
                return LimitsV2MocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 5:
                return MFAMocksSandboxProvider.addMfaScreenMocks((SubgroupBuilder) obj);
            case 6:
                return MFAMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 7:
                return MarqueeEventMocksSandboxProvider.addBackgroundItems((SubgroupBuilder) obj);
            case 8:
                return MarqueeEventMocksSandboxProvider.addMarqueeItemGroup((SandboxGroupBuilder) obj);
            case 9:
                return NativeAuthMocksSandboxProvider.addNativeAuthGroups((SandboxGroupBuilder) obj);
            case 10:
                return NativeAuthMocksSandboxProvider.addInputFieldItems((SubgroupBuilder) obj);
            case 11:
                return NativeAuthMocksSandboxProvider.addPasswordStrengthItems((SubgroupBuilder) obj);
            case 12:
                return NativeAuthMocksSandboxProvider.addMfaPageItems((SubgroupBuilder) obj);
            case 13:
                return OutOfCountryMocksSandboxProvider.addOutOfCountryItems((SubgroupBuilder) obj);
            case 14:
                return OutOfCountryMocksSandboxProvider.addVpnItems((SubgroupBuilder) obj);
            case 15:
                return OutOfCountryMocksSandboxProvider.addOutOfCountryGroups((SandboxGroupBuilder) obj);
            case 16:
                return QuickLinksListViewDataMocksSandboxProvider.addQuickLinkItems((SubgroupBuilder) obj);
            case 17:
                return QuickLinksListViewDataMocksSandboxProvider.addQuickLinkGroup((SandboxGroupBuilder) obj);
            case 18:
                return RestrictWithdrawalCancellationsMocksSandboxProvider.addBottomSheetItems((SubgroupBuilder) obj);
            case 19:
                return RestrictWithdrawalCancellationsMocksSandboxProvider.addScreenDataItems((SubgroupBuilder) obj);
            case 20:
                return RestrictWithdrawalCancellationsMocksSandboxProvider.addBottomSheetGroups((SandboxGroupBuilder) obj);
            case 21:
                return SwitcherEventChipsSandboxProvider.addBaseballSelected((SubgroupBuilder) obj);
            case 22:
                return SwitcherEventChipsSandboxProvider.addTournamentChips((SubgroupBuilder) obj);
            case 23:
                return SwitcherEventChipsSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 24:
                return TextItemViewDataMocksSandboxProvider.addTextItemChips((SubgroupBuilder) obj);
            case 25:
                return TextItemViewDataMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 26:
                return TimeoutAcknowledgementMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 27:
                return TimeoutAcknowledgementMocksSandboxProvider.addScreenDataSubgroup((SubgroupBuilder) obj);
            case 28:
                return TimeoutMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            // Both 29 and out-of-range values such as -1 end here and cast to SubgroupBuilder. A
            // wrong id therefore shows up as the wrong mock screen or as a ClassCastException,
            // never as an error that names the id.
            default:
                return TimeoutMocksSandboxProvider.addTimeoutScreenSubgroup((SubgroupBuilder) obj);
        }
    }
}
