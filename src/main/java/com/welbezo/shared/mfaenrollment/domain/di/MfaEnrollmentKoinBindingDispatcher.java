/*
 * Packs thirty one-argument bodies into one Function1: each instance carries a fixed index, and
 * invoke switches on it, casts the single argument to the type that body takes and returns the
 * call's result. The bodies fall into groups: Koin module definitions that receive a Module,
 * sandbox builders that receive a SandboxGroupBuilder or SubgroupBuilder, and two serializer
 * descriptor builders. The rest are the restore side of CardsHeaderScrollState saving and three
 * DefaultImpls helpers taking a Pair, CashoutData or String. Invoke changes no state, so one
 * instance can be called repeatedly.
 */
package com.welbezo.shared.mfaenrollment.domain.di;

import com.welbezo.shared.model.CardsHeaderScrollState;
import com.welbezo.shared.models.domain.di.DomainCommonModelsKoinModule0Kt;
import com.welbezo.shared.models.domain.markets.MatchFormatSerializer$selectDeserializer$1;
import com.welbezo.shared.models.domain.markets.MatchStateSerializer$selectDeserializer$1;
import com.welbezo.shared.mybets.domain.CashoutData;
import com.welbezo.shared.mybets.domain.di.DomainMyBetsKoinModule0Kt;
import com.welbezo.shared.mybets.model.di.FeatureMyBetsKoinModule0Kt;
import com.welbezo.shared.mybets.model.mock.MyBetsTemplateSandboxProvider;
import com.welbezo.shared.mybets.model.provider.MyBetsItemViewDataProvider;
import com.welbezo.shared.myreferrals.component.generated.MyReferralHistoryMocksSandboxProvider;
import com.welbezo.shared.myreferrals.component.generated.MyReferralsMocksMocksSandboxProvider;
import com.welbezo.shared.myreferrals.di.FeatureMyReferralsKoinModule0Kt;
import com.welbezo.shared.myreferrals.di.FeatureMyReferralsKoinModule1Kt;
import com.welbezo.shared.myreferrals.domain.di.DomainMyReferralsKoinModule0Kt;
import com.welbezo.shared.notifications.di.FeatureNotificationsKoinModule0Kt;
import com.welbezo.shared.notifications.domain.di.DomainNotificationsKoinModule0Kt;
import com.welbezo.shared.notificationservice.di.FeatureNotificationServiceKoinModule0Kt;
import com.welbezo.shared.notificationservice.domain.actions.di.DomainNotificationServiceKoinModule0Kt;
import com.welbezo.shared.odds.domain.di.DomainOddsKoinModule0Kt;
import com.welbezo.shared.offers.component.generated.BetslipOffersMocksSandboxProvider;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import org.koin.core.module.Module;

// Shared one-argument lambda; the index selects which body runs.
public final class MfaEnrollmentKoinBindingDispatcher implements Function1 {
    /**
     * Decides which body every later invoke runs, so code building these instances must pass the
     * index of the body it wants.
     */
    public final int index;

    public MfaEnrollmentKoinBindingDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The switch is on the stored index, not on the argument's runtime type. A Module passed
        // to a SubgroupBuilder branch such as index 8 therefore fails with ClassCastException
        // instead of being routed elsewhere.
        switch (this.index) {
            case 0:
                return DomainMfaEnrollmentKoinModule0Kt.defineModule((Module) obj);
            case 1:
                // Pairs with saveToMap, reached through index 23 of
                // MarketStoreKoinBindingDispatcher; the cast to a raw Map checks none of the key
                // or value types.
                return CardsHeaderScrollState.restoreFromMap((Map) obj);
            case 2:
                return DomainCommonModelsKoinModule0Kt.registerDomainCommonModels((Module) obj);
            case 3:
                // Indices 3 and 4 call the same-named method on two different classes with the
                // same argument type. Swapping them would build the other serializer's descriptor
                // without any type error.
                return MatchFormatSerializer$selectDeserializer$1.buildEmptyDescriptor((ClassSerialDescriptorBuilder) obj);
            case 4:
                return MatchStateSerializer$selectDeserializer$1.buildEmptyDescriptor((ClassSerialDescriptorBuilder) obj);
            case 5:
                return DomainMyBetsKoinModule0Kt.registerMyBetsModule((Module) obj);
            case 6:
                return FeatureMyBetsKoinModule0Kt.registerMyBetsDefinitions((Module) obj);
            case 7:
                // Index 7 takes the whole sandbox group, while 8 through 14 each take a
                // SubgroupBuilder, so the expected argument type changes between neighbouring
                // indices.
                return MyBetsTemplateSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 8:
                return MyBetsTemplateSandboxProvider.addHeaderSubgroup((SubgroupBuilder) obj);
            case 9:
                return MyBetsTemplateSandboxProvider.addWagerDetailsSubgroup((SubgroupBuilder) obj);
            case 10:
                return MyBetsTemplateSandboxProvider.addFooterSubgroup((SubgroupBuilder) obj);
            case 11:
                return MyBetsTemplateSandboxProvider.addMyBetsItemSubgroup((SubgroupBuilder) obj);
            case 12:
                return MyBetsTemplateSandboxProvider.addMyBetsEventDataSubgroup((SubgroupBuilder) obj);
            case 13:
                return MyBetsTemplateSandboxProvider.addInfiniteScrollingSubgroup((SubgroupBuilder) obj);
            case 14:
                return MyBetsTemplateSandboxProvider.addPlayerPropsTrackerSubgroup((SubgroupBuilder) obj);
            case 15:
                return MyBetsItemViewDataProvider.DefaultImpls.pairFirst((Pair) obj);
            case 16:
                return MyBetsItemViewDataProvider.DefaultImpls.cashoutBetId((CashoutData) obj);
            case 17:
                return MyBetsItemViewDataProvider.DefaultImpls.identityString((String) obj);
            case 18:
                return MyReferralHistoryMocksSandboxProvider.configureSubgroup((SubgroupBuilder) obj);
            case 19:
                return MyReferralHistoryMocksSandboxProvider.configureSandboxGroup((SandboxGroupBuilder) obj);
            case 20:
                return MyReferralsMocksMocksSandboxProvider.configureSandboxGroup((SandboxGroupBuilder) obj);
            case 21:
                // Indices 21, 22 and 23 all call a method named defineModule, but on three
                // different classes; only the index tells them apart.
                return FeatureMyReferralsKoinModule0Kt.defineModule((Module) obj);
            case 22:
                return FeatureMyReferralsKoinModule1Kt.defineModule((Module) obj);
            case 23:
                return DomainMyReferralsKoinModule0Kt.defineModule((Module) obj);
            case 24:
                return FeatureNotificationsKoinModule0Kt.defineFeatureNotificationsModule((Module) obj);
            case 25:
                return DomainNotificationsKoinModule0Kt.declareModule((Module) obj);
            case 26:
                return FeatureNotificationServiceKoinModule0Kt.defineFeatureBeans((Module) obj);
            case 27:
                return DomainNotificationServiceKoinModule0Kt.registerDefinitions((Module) obj);
            case 28:
                return DomainOddsKoinModule0Kt.declareOddsDefinitions((Module) obj);
            // Index 29 and any unlisted value, negatives included, reach this branch and need a
            // SandboxGroupBuilder; any other argument fails at the cast.
            default:
                return BetslipOffersMocksSandboxProvider.populateSandboxGroup((SandboxGroupBuilder) obj);
        }
    }
}
