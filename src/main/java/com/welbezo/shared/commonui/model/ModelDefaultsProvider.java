/*
 * Routes a no-argument Kotlin function call to one of thirty static factories, chosen by the
 * integer given at construction, and returns whatever that factory produces. Kinds 0 to 18 call
 * createSerializer on support-initiation, navigation-path and asset types. Kinds 19 to 24 call
 * component helper functions. The remaining kinds return interactor parameters, a view-model job,
 * unit results or the ViewState serializer.
 */
package com.welbezo.shared.commonui.model;

import com.welbezo.shared.commonui.navigation.NavigationPath;
import com.welbezo.shared.commonui.style.CoreAsset;
import com.welbezo.shared.components.CommonEventStreamingComponentKt;
import com.welbezo.shared.components.ShrinkingPaginationDotsKt;
import com.welbezo.shared.components.cards.SearchInputRowKt;
import com.welbezo.shared.components.cards.TopPropMarketPagerComponentKt;
import com.welbezo.shared.core.ActionsCoreInteractorProvider;
import com.welbezo.shared.core.CoreInteractor;
import com.welbezo.shared.core.LoadedResult;
import com.welbezo.shared.core.LoadedResultKt;
import com.welbezo.shared.core.ViewState;

import kotlin.jvm.functions.Function0;

public final class ModelDefaultsProvider implements Function0 {
    // Selects which factory invoke() forwards to.
    public final int kind;

    /**
     * The kind is stored without a range check. Values 0 to 28 pick named cases, and anything else
     * falls to the default.
     */
    public ModelDefaultsProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No argument is cast, so unlike two-argument or one-argument routers no kind can fail on
        // input type. The result depends only on the kind.
        switch (this.kind) {
            case 0:
                return SupportInitiationSource.createSerializer();
            case 1:
                return NavigationPath.createSerializer();
            // Kinds 1 to 15 cover NavigationPath's nested types in turn, each through its own
            // createSerializer.
            case 2:
                return NavigationPath.Betslip.createSerializer();
            case 3:
                return NavigationPath.Discover.createSerializer();
            case 4:
                return NavigationPath.DocumentUpload.createSerializer();
            case 5:
                return NavigationPath.FanCashEmailVerification.createSerializer();
            case 6:
                return NavigationPath.Join.createSerializer();
            case 7:
                return NavigationPath.LimitsScreen.createSerializer();
            case 8:
                return NavigationPath.Login.createSerializer();
            case 9:
                return NavigationPath.RGLimits.createSerializer();
            case 10:
                return NavigationPath.RestrictDepositMethodsScreen.createSerializer();
            case 11:
                return NavigationPath.RestrictWithdrawalCancellationsScreen.createSerializer();
            case 12:
                return NavigationPath.Schedule.createSerializer();
            case 13:
                return NavigationPath.VerifyIdentity.createSerializer();
            case 14:
                return NavigationPath.WhatIsBonusBetScreen.createSerializer();
            case 15:
                return NavigationPath.WhatIsFanCash.createSerializer();
            case 16:
                return CoreAsset.createSerializer();
            // Kinds 16 to 18 do the same for CoreAsset and its Image and Lottie types.
            case 17:
                return CoreAsset.Image.createSerializer();
            case 18:
                return CoreAsset.Lottie.createSerializer();
            case 19:
                return CommonEventStreamingComponentKt.b();
            case 20:
                return ShrinkingPaginationDotsKt.getEmptyRenderDotWindowOffset();
            case 21:
                return ShrinkingPaginationDotsKt.getEmptyRenderDotCenterOffset();
            case 22:
                return SearchInputRowKt.defaultOnSearch();
            case 23:
                return SearchInputRowKt.defaultOnClear();
            case 24:
                return TopPropMarketPagerComponentKt.defaultOnPageChange();
            // Kind 25 takes its value from ActionsCoreInteractorProvider, and kind 26 takes its
            // value from CoreInteractor.
            case 25:
                return ActionsCoreInteractorProvider.createNullParameters();
            case 26:
                return CoreInteractor.createViewModelJob();
            // Kinds 27 and 28 both call unitValue, on LoadedResult and on LoadedResultKt
            // respectively, which are two separate holders.
            case 27:
                return LoadedResult.unitValue();
            case 28:
                return LoadedResultKt.unitValue();
            // Kind 29 and any out-of-range kind return the ViewState serializer, so an unexpected
            // kind still produces a value instead of throwing.
            default:
                return ViewState.serializer();
        }
    }
}
