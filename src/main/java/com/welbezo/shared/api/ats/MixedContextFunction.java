/*
 * Packs two captured objects and a flag into one Function1 whose meaning depends wholly on index.
 * Index 0 finishes an ATS auth-params request, 1 feeds a String into MarketCardGenerator.d, 2 goes
 * through DefaultGetRequestBuilderProvider.a, and 3 fills a TextGroupViewDataBuilder through
 * DefaultStatsEntryPointUseCase.a. Any other index handles a Boolean toggle for account
 * preferences. Because first and second are typed Object, each branch casts them, so the
 * constructor arguments must match the types that branch expects.
 */
package com.welbezo.shared.api.ats;

import androidx.compose.runtime.q0;

import com.welbezo.shared.api.ats.model.auth.AuthParamsRequest;
import com.welbezo.shared.cards.creator.BaseAnalyticsData;
import com.welbezo.shared.cards.generator.MarketCardGenerator;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.core.api.ApiUrlBuilder;
import com.welbezo.shared.core.api.DefaultGetRequestBuilderProvider;
import com.welbezo.shared.core.cards.usecase.stats.DefaultStatsEntryPointUseCase;
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MixedContextFunction implements Function1 {
    public final int index;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public MixedContextFunction(Object first, boolean flag, Object second, int index) {
        this.index = index;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Always index 3: the text becomes first and the use case becomes second, which matches the
     * casts in that branch.
     */
    public MixedContextFunction(boolean flag, DefaultStatsEntryPointUseCase defaultStatsEntryPointUseCase, String text) {
        this.index = 3;
        this.first = text;
        this.flag = flag;
        this.second = defaultStatsEntryPointUseCase;
    }

    /**
     * Stores the same fields as the first constructor with the flag leading; the caller still
     * supplies index.
     */
    public MixedContextFunction(boolean flag, Object first, Object second, int index) {
        this.index = index;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        Set set;
        String str;
        Function1 function1;
        io.ktor.client.request.c requestBuilder;
        BaseAnalyticsData baseAnalyticsData;
        boolean z;
        switch (this.index) {
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                String key = (String) this.first;
                AuthParamsRequest request = (AuthParamsRequest) this.second;
                return DefaultAtsApi.W(this.flag, key, request, apiBuilderContext);
            case 1:
                // Here the callback argument is a String value, not a builder; the set and the
                // analytics data come from the captured fields.
                set = (Set) this.second;
                str = (String) obj;
                String value = str;
                baseAnalyticsData = (BaseAnalyticsData) this.first;
                z = this.flag;
                return MarketCardGenerator.d(baseAnalyticsData, z, set, value);
            case 2:
                function1 = (Function1) this.second;
                requestBuilder = (io.ktor.client.request.c) obj;
                DefaultGetRequestBuilderProvider provider = (DefaultGetRequestBuilderProvider) this.first;
                return DefaultGetRequestBuilderProvider.a(provider, this.flag, function1, requestBuilder);
            case 3:
                str = (String) this.first;
                TextGroupViewDataBuilder builder = (TextGroupViewDataBuilder) obj;
                return DefaultStatsEntryPointUseCase.a(this.flag, (DefaultStatsEntryPointUseCase) this.second, str, builder);
            // Index 4 and above: the new Boolean is first written through setValue on the second
            // field, then forwarded to the interactor. With flag true the checked value sets
            // half-sheet enabled; with flag false it is inverted, so checked true calls
            // setQuickBetDisabled(false).
            default:
                q0 state = (q0) this.second;
                Boolean checked = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument, before setValue runs.
                boolean enabled = checked.booleanValue();
                state.setValue(checked);
                AccountPreferencesViewModel viewModel = (AccountPreferencesViewModel) this.first;
                if (this.flag) {
                    viewModel.interactor.setHalfSheetEnabled(enabled);
                } else {
                    viewModel.interactor.setQuickBetDisabled(!enabled);
                }
                return Unit.INSTANCE;
        }
    }
}
