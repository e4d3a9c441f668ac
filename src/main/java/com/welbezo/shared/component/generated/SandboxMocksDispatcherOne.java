/*
 * Routes one Function1 instance to one of 30 sandbox mock builders, chosen by the integer $id set
 * at construction. Each invoke casts its single argument to SubgroupBuilder or
 * SandboxGroupBuilder, depending on the case, and returns the builder's result unchanged.
 * Group-level calls take a SandboxGroupBuilder and subgroup-level calls take a SubgroupBuilder, so
 * callers must pair each id with the right builder type. LimitsV2MocksSandboxProvider is reached
 * here only through the default branch; its other builders are dispatched by
 * SandboxMocksDispatcherTwo.
 */
package com.welbezo.shared.component.generated;

import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

public final class SandboxMocksDispatcherOne implements Function1 {
    /**
     * Fixed at construction and read on every invoke. 0 to 28 select their own case; any other
     * value selects the default.
     */
    public final int $id;

    public SandboxMocksDispatcherOne(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Nothing checks the builder type before the cast. A SandboxGroupBuilder passed to an
        // instance with $id 1 throws ClassCastException, because case 1 casts to SubgroupBuilder.
        switch (this.$id) {
            case 0:
                return BetslipOfferViewDataMocksSandboxProvider.addMultipleOffersSubgroup((SubgroupBuilder) obj);
            case 1:
                return BottomDrawerViewDataMockSandboxProvider.addStandardSubgroup((SubgroupBuilder) obj);
            case 2:
                return BottomDrawerViewDataMockSandboxProvider.addBottomDrawerGroup((SandboxGroupBuilder) obj);
            case 3:
                return CreatePasswordMocksSandboxProvider.addCreatePasswordSubgroup((SubgroupBuilder) obj);
            case 4:
                return CreatePasswordMocksSandboxProvider.addCreatePasswordGroup((SandboxGroupBuilder) obj);
            // Ids are bound only by this switch. Renumbering a case changes which builder every
            // existing instance with that id calls, and the compiler reports nothing.
            case 5:
                return DensityEventMocksSandboxProvider.populateSandboxGroup((SandboxGroupBuilder) obj);
            case 6:
                return DensityEventMocksSandboxProvider.populateHeroChipsSubgroup((SubgroupBuilder) obj);
            case 7:
                return DensityEventMocksSandboxProvider.populateSchedulePageSubgroup((SubgroupBuilder) obj);
            case 8:
                return DepositMethodLimitMocksSandboxProvider.populateSandboxGroup((SandboxGroupBuilder) obj);
            case 9:
                return DepositMethodLimitMocksSandboxProvider.populateDepositLimitScreenSubgroup((SubgroupBuilder) obj);
            case 10:
                return DepositMethodLimitMocksSandboxProvider.populateAvailableMethodsSubgroup((SubgroupBuilder) obj);
            case 11:
                return DepositMethodLimitMocksSandboxProvider.populateRestrictedMethodsSubgroup((SubgroupBuilder) obj);
            case 12:
                return DepositMethodLimitMocksSandboxProvider.populateBottomSheetSubgroup((SubgroupBuilder) obj);
            case 13:
                return DiscoverGenericCardViewDataMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 14:
                return DiscoverGenericCardViewDataMocksSandboxProvider.addSubgroup((SubgroupBuilder) obj);
            case 15:
                return EditRealityCheckTemplateProviderSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 16:
                return EditRealityCheckTemplateProviderSandboxProvider.addSubgroup((SubgroupBuilder) obj);
            case 17:
                return EventPreviewMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 18:
                return EventPreviewMocksSandboxProvider.addStandardItemsSubgroup((SubgroupBuilder) obj);
            case 19:
                return EventPreviewMocksSandboxProvider.addHeaderSubgroup((SubgroupBuilder) obj);
            case 20:
                return EventPreviewMocksSandboxProvider.addCondensedHeaderSubgroup((SubgroupBuilder) obj);
            case 21:
                return FancashEarnedComponentMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 22:
                return FancashEarnedComponentMocksSandboxProvider.addSubgroup((SubgroupBuilder) obj);
            case 23:
                return ForgotPasswordMocksSandboxProvider.addInputDataMocks((SubgroupBuilder) obj);
            case 24:
                return ForgotPasswordMocksSandboxProvider.addEmailSentDataMocks((SubgroupBuilder) obj);
            case 25:
                return ForgotPasswordMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 26:
                return LimitsHistoryMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 27:
                return LimitsHistoryMocksSandboxProvider.addLimitsHistoryScreen((SubgroupBuilder) obj);
            case 28:
                return LimitsHistoryMocksSandboxProvider.addLimitsHistoryItems((SubgroupBuilder) obj);
            // Every id outside 0 to 28, including negatives, lands here and casts to
            // SubgroupBuilder. An unknown id paired with a SandboxGroupBuilder therefore fails
            // with ClassCastException, not with an error naming the id.
            default:
                return LimitsV2MocksSandboxProvider.addLimitsScreenWithNoLimits((SubgroupBuilder) obj);
        }
    }
}
