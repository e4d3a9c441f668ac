/*
 * Routes a single argument to one of thirty static functions chosen by the index given at
 * construction, casting the argument to the type that function expects. Most cases take a Koin
 * Module and hand it to one declaring function. Others take a URL builder context, the ktor type
 * c, Unit, a promo click input, a bet failure item, sandbox builders, an AvailableBet or a Pair.
 * The caller must pass the type matching the index, because the cast fails otherwise. Whatever the
 * function returns is returned as an Object.
 */
package com.welbezo.shared.api.fanid.di;

import com.welbezo.shared.api.fanx.DefaultFanxApi;
import com.welbezo.shared.api.fanx.di.DataFanxKoinModule0Kt;
import com.welbezo.shared.api.googleplaces.di.DataGooglePlacesKoinModule0Kt;
import com.welbezo.shared.api.networkutil.di.DataNetworkUtilKoinModule0Kt;
import com.welbezo.shared.api.pay.di.DataPaymentsKoinModule0Kt;
import com.welbezo.shared.api.search.di.DataSearchKoinModule0Kt;
import com.welbezo.shared.api.tracker.di.DataDataVisualizationKoinModule0Kt;
import com.welbezo.shared.api.video.VideoGeniusApiClientProvider;
import com.welbezo.shared.api.video.di.DataVideoStreamingKoinModule0Kt;
import com.welbezo.shared.api.video.di.VideoLocationApiClientProvider;
import com.welbezo.shared.appevents.di.FeatureAppEventsKoinModule0Kt;
import com.welbezo.shared.appevents.domain.di.DomainAppEventsKoinModule0Kt;
import com.welbezo.shared.authentication.domain.di.DomainAuthenticationKoinModule0Kt;
import com.welbezo.shared.authentication.domain.di.DomainAuthenticationKoinModule1Kt;
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor$handler$1;
import com.welbezo.shared.authenticationV2.login.model.mock.AuthenticationV2Mocks;
import com.welbezo.shared.authenticationV2.login.provider.DefaultLoginScreenViewDataProvider;
import com.welbezo.shared.authenticationV2.registration.provider.DefaultRegistrationScreenViewDataProvider;
import com.welbezo.shared.betcounter.domain.di.DomainBetCounterKoinModule0Kt;
import com.welbezo.shared.betslip.analytics.betplaced.DefaultTrackBetPlacedBetslipAnalyticsUseCase;
import com.welbezo.shared.betslip.analytics.betplaced.model.BetFailureItem;
import com.welbezo.shared.betslip.analytics.di.DomainBetslipAnalyticsKoinModule0Kt;
import com.welbezo.shared.betslip.component.generated.BetPlacedScreenDataMocksSandboxProvider;
import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomerKt;
import com.welbezo.shared.betslip.core.domain.customers.FullScreenCustomer;
import com.welbezo.shared.betslip.core.domain.models.AvailableBet;
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput;
import com.welbezo.shared.core.api.ApiUrlBuilder;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import io.ktor.client.request.c;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

// Shared single-argument lambda; the index selects which function runs.
public final class FanidKoinModuleDispatcher implements Function1 {
    /**
     * Values 0 to 28 each have their own case. Any other value, including negatives, reaches the
     * default and casts the argument to Pair.
     */
    public final int index;

    @Override
    public final Object invoke(final Object o) {
        switch (this.index) {
            case 0: {
                // The Module cases are 0, 2–7, 9, 11–14, 22 and 24. Each passes the module
                // straight to one declaring function and returns that function's result.
                return DataFanidKoinModule0Kt.declareModule((Module)o);
            }
            case 1: {
                // Unlike DseaApiRequest, which always returns Unit, this case returns the
                // builder's result directly.
                return DefaultFanxApi.requestFanCashEarnRate((ApiUrlBuilder.ApiBuilderContext)o);
            }
            case 2: {
                return DataFanxKoinModule0Kt.defineDataFanxModule((Module)o);
            }
            case 3: {
                return DataGooglePlacesKoinModule0Kt.declareModule((Module)o);
            }
            case 4: {
                return DataNetworkUtilKoinModule0Kt.declareModule((Module)o);
            }
            case 5: {
                return DataPaymentsKoinModule0Kt.declareDataPaymentsModule((Module)o);
            }
            case 6: {
                return DataSearchKoinModule0Kt.defineModule((Module)o);
            }
            case 7: {
                return DataDataVisualizationKoinModule0Kt.declareModule((Module)o);
            }
            case 8: {
                // Cases 8 and 10 take the type c. The argument is cast and passed on with no other
                // handling.
                return VideoGeniusApiClientProvider.ignoreConfig((c)o);
            }
            case 9: {
                return DataVideoStreamingKoinModule0Kt.registerVideoStreamingModule((Module)o);
            }
            case 10: {
                return VideoLocationApiClientProvider.addApiKeyHeader((c)o);
            }
            case 11: {
                return FeatureAppEventsKoinModule0Kt.registerAppEventsDefinitions((Module)o);
            }
            case 12: {
                return DomainAppEventsKoinModule0Kt.defineDomainAppEventsModule((Module)o);
            }
            case 13: {
                return DomainAuthenticationKoinModule0Kt.defineDomainAuthenticationModule((Module)o);
            }
            case 14: {
                return DomainAuthenticationKoinModule1Kt.declareDomainAuthenticationModule((Module)o);
            }
            case 15: {
                // Unit has a single instance, so this cast only checks the type, and the handler
                // receives no data from the argument.
                return ForgotPasswordInteractor$handler$1.consume((Unit)o);
            }
            case 16: {
                // Cases 16 to 21 all take an AcquisitionPromoClientInput. Four go to the login and
                // registration mocks (single or multiple offers) and two go to the default screen
                // providers.
                return AuthenticationV2Mocks.LoginScreenMocks.singleOfferPromoClicked((AcquisitionPromoClientInput)o);
            }
            case 17: {
                return AuthenticationV2Mocks.LoginScreenMocks.multipleOffersPromoClicked((AcquisitionPromoClientInput)o);
            }
            case 18: {
                return AuthenticationV2Mocks.RegistrationScreenMocks.singleOfferPromoClicked((AcquisitionPromoClientInput)o);
            }
            case 19: {
                return AuthenticationV2Mocks.RegistrationScreenMocks.multipleOffersPromoClicked((AcquisitionPromoClientInput)o);
            }
            case 20: {
                return DefaultLoginScreenViewDataProvider.promoClicked((AcquisitionPromoClientInput)o);
            }
            case 21: {
                return DefaultRegistrationScreenViewDataProvider.toPromoClicked((AcquisitionPromoClientInput)o);
            }
            case 22: {
                return DomainBetCounterKoinModule0Kt.declareBetCounterDefinitions((Module)o);
            }
            case 23: {
                // The failure item is cast and the function's result is returned unchanged.
                return DefaultTrackBetPlacedBetslipAnalyticsUseCase.failureReasonText((BetFailureItem)o);
            }
            case 24: {
                return DomainBetslipAnalyticsKoinModule0Kt.registerBetslipAnalyticsDefinitions((Module)o);
            }
            case 25: {
                // Cases 25 and 26 expect a SubgroupBuilder, while 27 expects a
                // SandboxGroupBuilder. Using 27 with a subgroup builder, or 25 or 26 with a
                // sandbox group builder, fails the cast.
                return BetPlacedScreenDataMocksSandboxProvider.addC2BetsSubgroup((SubgroupBuilder)o);
            }
            case 26: {
                return BetPlacedScreenDataMocksSandboxProvider.addStandardBetsSubgroup((SubgroupBuilder)o);
            }
            case 27: {
                return BetPlacedScreenDataMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder)o);
            }
            case 28: {
                return AvailableBetsCustomerKt.acceptBet((AvailableBet)o);
            }
            default: {
                // Reached by 29 and by any unlisted index. The Pair is cast as a raw type, so its
                // component types are not checked here.
                return FullScreenCustomer.betStoreHash((Pair)o);
            }
        }
    }

    public FanidKoinModuleDispatcher(final int index) {
        this.index = index;
    }
}
