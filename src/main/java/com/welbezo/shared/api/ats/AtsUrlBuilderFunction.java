/*
 * Serves as a single Function1 for many call sites that capture two strings and need a callback
 * over one builder object. The stored index picks the target. Indices 0 to 14 take an
 * ApiUrlBuilder.ApiBuilderContext and reach ATS, Cat, Fanatics geo, Fanx or payments API builders,
 * while 15 takes a u0 for HttpClientFactory.DefaultImpls.c. Index 16 and above take text view-data
 * builders for DefaultPreviewBetslipCardProvider. Every branch passes both strings, in stored
 * order, ahead of the argument.
 */
package com.welbezo.shared.api.ats;

import com.welbezo.shared.api.cat.DefaultCatApi;
import com.welbezo.shared.api.fanatics.geo.DefaultFanaticsGeoApiRepository;
import com.welbezo.shared.api.fanx.DefaultFanxApi;
import com.welbezo.shared.api.pay.DefaultPaymentsApi;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.core.api.ApiUrlBuilder;
import com.welbezo.shared.core.api.HttpClientFactory;
import com.welbezo.shared.feature.betslip.core.providers.DefaultPreviewBetslipCardProvider;

import io.ktor.client.plugins.u0;

import kotlin.jvm.functions.Function1;

public final class AtsUrlBuilderFunction implements Function1 {
    /**
     * Fixes both the target method and the argument type invoke expects; nothing checks the
     * pairing, so a mismatch shows up only as a ClassCastException at call time.
     */
    public final int index;
    public final String first;
    public final String second;

    /**
     * Takes index last; values 0 to 17 map to distinct targets, and any value above 17 or below 0
     * behaves like 17.
     */
    public AtsUrlBuilderFunction(String first, String second, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiUrlBuilder.ApiBuilderContext apiBuilderContext;
        switch (this.index) {
            // Cases 0 through 8 all go to DefaultAtsApi and differ only in which builder method
            // receives the two strings.
            case 0:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.g(this.first, this.second, apiBuilderContext);
            case 1:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.T(this.first, this.second, apiBuilderContext);
            case 2:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.t(this.first, this.second, apiBuilderContext);
            case 3:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.m(this.first, this.second, apiBuilderContext);
            case 4:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.S(this.first, this.second, apiBuilderContext);
            case 5:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.k(this.first, this.second, apiBuilderContext);
            case 6:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.p(this.first, this.second, apiBuilderContext);
            case 7:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.c0(this.first, this.second, apiBuilderContext);
            case 8:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultAtsApi.z(this.first, this.second, apiBuilderContext);
            case 9:
                // Cases 9 to 14 take the same ApiBuilderContext argument but route to other API
                // classes.
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultCatApi.f(this.first, this.second, apiBuilderContext);
            case 10:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultCatApi.e(this.first, this.second, apiBuilderContext);
            case 11:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultFanaticsGeoApiRepository.a(this.first, this.second, apiBuilderContext);
            case 12:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultFanxApi.o(this.first, this.second, apiBuilderContext);
            case 13:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultFanxApi.b(this.first, this.second, apiBuilderContext);
            case 14:
                apiBuilderContext = (ApiUrlBuilder.ApiBuilderContext) obj;
                return DefaultPaymentsApi.b(this.first, this.second, apiBuilderContext);
            // From here the argument is no longer an ApiBuilderContext; index 15, for example,
            // expects a u0, so this callback must go to code that supplies that type.
            case 15:
                u0 pluginConfig = (u0) obj;
                return HttpClientFactory.DefaultImpls.c(this.first, this.second, pluginConfig);
            case 16:
                TextGroupViewDataBuilder textGroupViewDataBuilder = (TextGroupViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.c(this.first, this.second, textGroupViewDataBuilder);
            // Index 17 and every index not listed above cast the argument to
            // TextItemViewDataBuilder, while 16 expects a TextGroupViewDataBuilder.
            default:
                TextItemViewDataBuilder textItemViewDataBuilder = (TextItemViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.v(this.first, this.second, textItemViewDataBuilder);
        }
    }
}
