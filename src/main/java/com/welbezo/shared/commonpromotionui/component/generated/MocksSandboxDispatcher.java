/*
 * Routes a Function1 call to one of thirty static sandbox-mock builder, Koin module or view-data
 * functions, chosen by the integer given at construction, so one class can stand in for each of
 * those function values. The argument is cast to the type the chosen target takes, which is
 * SubgroupBuilder, SandboxGroupBuilder, Module or TextGroupViewData. The target's result is
 * returned unchanged. An instance holds no state besides the kind, so it can be called repeatedly
 * with the same routing.
 */
package com.welbezo.shared.commonpromotionui.component.generated;

import com.welbezo.shared.commonpromotionui.di.FeatureCommonPromotionUiKoinModule0Kt;
import com.welbezo.shared.commonpromotionui.di.FeatureCommonPromotionUiKoinModule1Kt;
import com.welbezo.shared.commonui.component.generated.ButtonViewDataMocksSandboxProvider;
import com.welbezo.shared.commonui.component.generated.ModalViewDataMockSandboxProvider;
import com.welbezo.shared.commonui.component.generated.NotificationBoxMockSandboxProvider;
import com.welbezo.shared.commonui.component.generated.PromoItemViewDataMocksSandboxProvider;
import com.welbezo.shared.commonui.components.ButtonViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.di.FeatureCommonUiComponentKoinModuleKt;
import com.welbezo.shared.commonui.di.FeatureCommonUiKoinModuleKt;
import com.welbezo.shared.component.generated.AuthenticationV2MocksSandboxProvider;
import com.welbezo.shared.component.generated.BetslipOfferViewDataMocksSandboxProvider;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class MocksSandboxDispatcher implements Function1 {
    // Selects which builder or module function invoke() forwards to.
    public final int kind;

    /**
     * The kind is not range-checked here. Values 0 to 28 pick named cases, and anything else,
     * including negatives, reaches the default branch.
     */
    public MocksSandboxDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each kind expects one specific argument type. Passing the wrong one, such as a Module to
        // kind 0, throws ClassCastException at the cast instead of being skipped.
        switch (this.kind) {
            case 0:
                return PromoCardUiMocksSandboxProvider.g((SubgroupBuilder) obj);
            case 1:
                return PromoCardUiMocksSandboxProvider.c((SubgroupBuilder) obj);
            case 2:
                return PromoCardUiMocksSandboxProvider.b((SubgroupBuilder) obj);
            case 3:
                return PromoCardUiMocksSandboxProvider.f((SubgroupBuilder) obj);
            case 4:
                return PromoCardUiMocksSandboxProvider.e((SubgroupBuilder) obj);
            case 5:
                return PromoCardUiMocksSandboxProvider.a((SubgroupBuilder) obj);
            case 6:
                return PromoDetailsUiMocksSandboxProvider.a((SubgroupBuilder) obj);
            case 7:
                return PromoDetailsUiMocksSandboxProvider.c((SubgroupBuilder) obj);
            // Kind 8 takes a SandboxGroupBuilder rather than a SubgroupBuilder. Kinds 13, 14, 16,
            // 20, 27 and 28 do the same, so callers must match the builder type to the kind.
            case 8:
                return PromoDetailsUiMocksSandboxProvider.b((SandboxGroupBuilder) obj);
            // Kinds 9 and 10 take a Koin Module rather than a builder, as do kinds 22 and 23
            // further down.
            case 9:
                return FeatureCommonPromotionUiKoinModule0Kt.h((Module) obj);
            case 10:
                return FeatureCommonPromotionUiKoinModule1Kt.b((Module) obj);
            case 11:
                return ButtonViewDataMocksSandboxProvider.b((SubgroupBuilder) obj);
            case 12:
                return ButtonViewDataMocksSandboxProvider.a((SubgroupBuilder) obj);
            case 13:
                return ButtonViewDataMocksSandboxProvider.c((SandboxGroupBuilder) obj);
            case 14:
                return ModalViewDataMockSandboxProvider.b((SandboxGroupBuilder) obj);
            case 15:
                return ModalViewDataMockSandboxProvider.a((SubgroupBuilder) obj);
            case 16:
                return NotificationBoxMockSandboxProvider.a((SandboxGroupBuilder) obj);
            case 17:
                return NotificationBoxMockSandboxProvider.b((SubgroupBuilder) obj);
            case 18:
                return PromoItemViewDataMocksSandboxProvider.b((SubgroupBuilder) obj);
            case 19:
                return PromoItemViewDataMocksSandboxProvider.a((SubgroupBuilder) obj);
            case 20:
                return PromoItemViewDataMocksSandboxProvider.c((SandboxGroupBuilder) obj);
            // Kind 21 is the only case whose argument is a TextGroupViewData.
            case 21:
                return ButtonViewData.a((TextGroupViewData) obj);
            case 22:
                return FeatureCommonUiComponentKoinModuleKt.e((Module) obj);
            case 23:
                return FeatureCommonUiKoinModuleKt.a((Module) obj);
            case 24:
                return AuthenticationV2MocksSandboxProvider.c((SubgroupBuilder) obj);
            case 25:
                return AuthenticationV2MocksSandboxProvider.a((SubgroupBuilder) obj);
            case 26:
                return AuthenticationV2MocksSandboxProvider.d((SubgroupBuilder) obj);
            case 27:
                return AuthenticationV2MocksSandboxProvider.b((SandboxGroupBuilder) obj);
            case 28:
                return BetslipOfferViewDataMocksSandboxProvider.b((SandboxGroupBuilder) obj);
            // Kind 29 and every out-of-range kind land here. An unexpected kind therefore attempts
            // a SubgroupBuilder cast and call, and the switch itself never signals it.
            default:
                return BetslipOfferViewDataMocksSandboxProvider.a((SubgroupBuilder) obj);
        }
    }
}
