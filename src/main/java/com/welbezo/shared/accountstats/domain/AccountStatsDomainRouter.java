/*
 * Routes a one-argument call to one of thirty handlers, chosen by an integer selector that is
 * fixed at construction. invoke casts its single argument to the type the chosen target expects
 * and returns that target's result. The argument can be an authentication status, a module under
 * declaration, a sandbox or subgroup builder, a process span, an API URL builder context, or one
 * of two library types. Selector 0 is handled inline, 1 to 28 each call one function, and every
 * other value reaches the default branch.
 */
package com.welbezo.shared.accountstats.domain;

import com.welbezo.shared.accountstats.domain.di.DomainAccountStatsKoinModule0Kt;
import com.welbezo.shared.accountstats.model.mock.AccountStatsTemplateSandboxProvider;
import com.welbezo.shared.acquisitionoffer.di.FeatureAcquisitionOfferKoinModule0Kt;
import com.welbezo.shared.acquisitionoffer.domain.di.DomainAcquisitionOfferKoinModule0Kt;
import com.welbezo.shared.akamai.domain.di.DomainAkamaiKoinModule0Kt;
import com.welbezo.shared.analytics.di.FeatureAnalyticsKoinModule0Kt;
import com.welbezo.shared.analytics.domain.actions.CoreAnalyticPropertyMapper;
import com.welbezo.shared.analytics.domain.datadog.DatadogTraceDelegate;
import com.welbezo.shared.analytics.domain.di.DomainAnalyticsKoinModule0Kt;
import com.welbezo.shared.api.ats.DefaultAtsApi;
import com.welbezo.shared.api.ats.di.DataAmelcoKoinModule0Kt;
import com.welbezo.shared.api.cat.DefaultCatApi;
import com.welbezo.shared.api.cat.di.DataCatKoinModule0Kt;
import com.welbezo.shared.api.cloudfront.di.DataCloudfrontKoinModule0Kt;
import com.welbezo.shared.api.contentservice.di.DataContentServiceKoinModule0Kt;
import com.welbezo.shared.api.contentservice.model.cards.CardItemSerializer$selectDeserializer$1;
import com.welbezo.shared.api.contentservice.model.cards.StarterPackSerializer$selectDeserializer$1;
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsBadgeSerializer$selectDeserializer$1;
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsTrackerSerializer$selectDeserializer$1;
import com.welbezo.shared.api.fanatics.dsea.di.DataFanaticsDsKoinModule0Kt;
import com.welbezo.shared.api.fanatics.geo.di.DataFanaticsGeoKoinModule0Kt;
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus;
import com.welbezo.shared.core.analytics.ProcessSpan;
import com.welbezo.shared.core.api.ApiUrlBuilder;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

public final class AccountStatsDomainRouter implements Function1 {
    /**
     * Final and never range-checked here; it alone decides which cast and target invoke uses.
     */
    public final int selector;

    /**
     * Accepts any int, and unmatched values fall to the default case.
     */
    public AccountStatsDomainRouter(int selector) {
        this.selector = selector;
    }

    /**
     * The casts happen per case, so passing an argument of the wrong type to a selector fails with
     * ClassCastException only at call time.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // The cast to AuthenticationStatus runs before the instanceof test, so a null argument
            // returns null while a non-status object throws ClassCastException.
            case 0:
                // The collector's account key: the signed-in account id, null when not authenticated.
                return ((AuthenticationStatus) obj) instanceof AuthenticationStatus.Authenticated ? ((AuthenticationStatus.Authenticated) obj).getAccountId() : null;
            // The module-declaring selectors are 1, 8 to 11, 16, 19, 21 to 23, 28 and the default.
            // Each receives the Module being built and returns whatever that module's declare
            // function returns.
            case 1:
                return DomainAccountStatsKoinModule0Kt.declareModule((Module) obj);
            // Selector 2 configures the sandbox group, and 3 to 7 configure its five subgroups,
            // one selector each; for example, selector 5 calls configureThirdSubgroup.
            case 2:
                return AccountStatsTemplateSandboxProvider.configureSandboxGroup((SandboxGroupBuilder) obj);
            case 3:
                return AccountStatsTemplateSandboxProvider.configureFirstSubgroup((SubgroupBuilder) obj);
            case 4:
                return AccountStatsTemplateSandboxProvider.configureSecondSubgroup((SubgroupBuilder) obj);
            case 5:
                return AccountStatsTemplateSandboxProvider.configureThirdSubgroup((SubgroupBuilder) obj);
            case 6:
                return AccountStatsTemplateSandboxProvider.configureFourthSubgroup((SubgroupBuilder) obj);
            case 7:
                return AccountStatsTemplateSandboxProvider.configureFifthSubgroup((SubgroupBuilder) obj);
            case 8:
                return FeatureAcquisitionOfferKoinModule0Kt.declareModule((Module) obj);
            case 9:
                return DomainAcquisitionOfferKoinModule0Kt.declareModule((Module) obj);
            case 10:
                return DomainAkamaiKoinModule0Kt.declareModule((Module) obj);
            case 11:
                return FeatureAnalyticsKoinModule0Kt.declareModule((Module) obj);
            case 12:
                return CoreAnalyticPropertyMapper.configureDefaultJson((h) obj);
            // Selectors 13 to 15 take the same span type, so only the selector decides whether a
            // given span is started, stopped or removed.
            case 13:
                return DatadogTraceDelegate.startSpan((ProcessSpan) obj);
            case 14:
                return DatadogTraceDelegate.stopSpan((ProcessSpan) obj);
            case 15:
                return DatadogTraceDelegate.removeSpan((ProcessSpan) obj);
            case 16:
                return DomainAnalyticsKoinModule0Kt.declareModule((Module) obj);
            // Selectors 17, 18 and 20 take an API URL builder context, but 19, which sits between
            // them, takes a Module, so selector ranges alone do not reveal the argument type.
            case 17:
                return DefaultAtsApi.configureFirstUrl((ApiUrlBuilder.ApiBuilderContext) obj);
            case 18:
                return DefaultAtsApi.configureSecondUrl((ApiUrlBuilder.ApiBuilderContext) obj);
            case 19:
                return DataAmelcoKoinModule0Kt.declareModule((Module) obj);
            case 20:
                return DefaultCatApi.processInviteCode2((ApiUrlBuilder.ApiBuilderContext) obj);
            case 21:
                return DataCatKoinModule0Kt.declareModule((Module) obj);
            case 22:
                return DataCloudfrontKoinModule0Kt.declareModule((Module) obj);
            case 23:
                return DataContentServiceKoinModule0Kt.declareModule((Module) obj);
            // Selectors 24 to 27 each cast to the same descriptors-package type and pass it to a
            // serializer helper; only 25 calls initDescriptor instead of buildDescriptor.
            case 24:
                return CardItemSerializer$selectDeserializer$1.buildDescriptor((kotlinx.serialization.descriptors.a) obj);
            case 25:
                return StarterPackSerializer$selectDeserializer$1.initDescriptor((kotlinx.serialization.descriptors.a) obj);
            case 26:
                return MyBetsBadgeSerializer$selectDeserializer$1.buildDescriptor((kotlinx.serialization.descriptors.a) obj);
            case 27:
                return MyBetsTrackerSerializer$selectDeserializer$1.buildDescriptor((kotlinx.serialization.descriptors.a) obj);
            case 28:
                return DataFanaticsDsKoinModule0Kt.declareModule((Module) obj);
            // Catches 29 and every unmatched value, such as -1 or 30, all of which declare the geo
            // data module.
            default:
                return DataFanaticsGeoKoinModule0Kt.declareModule((Module) obj);
        }
    }
}
