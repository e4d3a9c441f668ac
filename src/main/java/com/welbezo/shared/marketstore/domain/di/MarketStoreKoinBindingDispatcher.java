/*
 * Packs thirty two-argument bodies into one Function2. Each instance is built with a fixed index,
 * and invoke switches on it to call one static factory or helper with its two arguments cast to
 * the types that body expects. Most bodies take a Koin Scope and ParametersHolder and return the
 * object that call builds. Index 6 instead compares two SportingEventData values, and index 23
 * saves a CardsHeaderScrollState through a SaverScope. No state beyond the index is kept, so the
 * only requirement is choosing the right index when the instance is built.
 */
package com.welbezo.shared.marketstore.domain.di;

import androidx.compose.runtime.saveable.SaverScope;

import com.welbezo.shared.marketstore.domain.usecases.DefaultDetectEventEndStateUseCase;
import com.welbezo.shared.mfaenrollment.di.FeatureMfaEnrollmentKoinModule0Kt;
import com.welbezo.shared.mfaenrollment.di.FeatureMfaEnrollmentKoinModule1Kt;
import com.welbezo.shared.mfaenrollment.domain.di.DomainMfaEnrollmentKoinModule0Kt;
import com.welbezo.shared.model.CardsHeaderScrollState;
import com.welbezo.shared.models.domain.di.DomainCommonModelsKoinModule0Kt;
import com.welbezo.shared.models.domain.markets.SportingEventData;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Shared two-argument lambda; the index selects which body runs.
public final class MarketStoreKoinBindingDispatcher implements Function2 {
    /**
     * Set once by the constructor and never changed, so one instance always runs the same body on
     * every invoke.
     */
    public final int index;

    /**
     * Any int is accepted with no range check, so an index outside 0 to 28, negatives included,
     * falls to the default body.
     */
    public MarketStoreKoinBindingDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive untyped through the raw Function2 interface and each branch casts them.
        // Passing a SportingEventData to index 0, for example, throws ClassCastException at the
        // cast before the target is reached. The target's result is returned as is.
        switch (this.index) {
            case 0:
                return DomainMarketStoreKoinModule0Kt.provideMarketStoreComponent((Scope) obj, (ParametersHolder) obj2);
            case 1:
                return DomainMarketStoreKoinModule0Kt.trackEvolveOddsChangeUseCase((Scope) obj, (ParametersHolder) obj2);
            case 2:
                return DomainMarketStoreKoinModule0Kt.availableEventStore((Scope) obj, (ParametersHolder) obj2);
            case 3:
                return DomainMarketStoreKoinModule0Kt.availableMarketStore((Scope) obj, (ParametersHolder) obj2);
            case 4:
                return DomainMarketStoreKoinModule0Kt.availableSelectionStore((Scope) obj, (ParametersHolder) obj2);
            case 5:
                return DomainMarketStoreKoinModule1Kt.createDomainMarketStoreConfigAccess((Scope) obj, (ParametersHolder) obj2);
            case 6:
                // Unlike its neighbours this branch resolves no dependency: it hands two
                // SportingEventData values to isSameMatchState and returns whatever that yields.
                return DefaultDetectEventEndStateUseCase.isSameMatchState((SportingEventData) obj, (SportingEventData) obj2);
            case 7:
                return FeatureMfaEnrollmentKoinModule0Kt.createMfaEnrollmentInteractor((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return FeatureMfaEnrollmentKoinModule0Kt.createGetDefaultSelectedOptionUseCase((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return FeatureMfaEnrollmentKoinModule0Kt.createMfaEnrollmentActionHandlerFactory((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return FeatureMfaEnrollmentKoinModule0Kt.createLinkedTextViewDataSerializerModule((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return FeatureMfaEnrollmentKoinModule0Kt.createMfaEnrollmentCodeViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return FeatureMfaEnrollmentKoinModule0Kt.createMfaEnrollmentOptionViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return FeatureMfaEnrollmentKoinModule0Kt.createMfaEnrollmentSuccessViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return FeatureMfaEnrollmentKoinModule0Kt.createMfaInitialViewDataProvider((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return FeatureMfaEnrollmentKoinModule1Kt.createMocksSandboxProvider((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return DomainMfaEnrollmentKoinModule0Kt.createMfaEnrollmentDomainActions((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return DomainMfaEnrollmentKoinModule0Kt.createMFAEnrollmentDataRepository((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return DomainMfaEnrollmentKoinModule0Kt.createMFAEnrollmentState((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return DomainMfaEnrollmentKoinModule0Kt.createHasMFABeenPerformedUseCase((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return DomainMfaEnrollmentKoinModule0Kt.createEnableMFAUseCase((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return DomainMfaEnrollmentKoinModule0Kt.createLoadMFAProfileInfoUseCase((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return DomainMfaEnrollmentKoinModule0Kt.createMFAAuthenticationUpdateDelegate((Scope) obj, (ParametersHolder) obj2);
            case 23:
                // Save side of a state saver, taking the SaverScope first and the
                // CardsHeaderScrollState second; restoreFromMap on the same class is reached
                // through index 1 of MfaEnrollmentKoinBindingDispatcher.
                return CardsHeaderScrollState.saveToMap((SaverScope) obj, (CardsHeaderScrollState) obj2);
            case 24:
                return DomainCommonModelsKoinModule0Kt.provideCasinoAnalyticsSessionManager((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return DomainCommonModelsKoinModule0Kt.provideMapMatchStateToSportingEventScoreStateDataUseCase((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return DomainCommonModelsKoinModule0Kt.provideMapSoccerExtraTimeUseCase((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return DomainCommonModelsKoinModule0Kt.provideMapSoccerMatchPeriodUseCase((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return DomainCommonModelsKoinModule0Kt.provideTableIdRepositoryFactory((Scope) obj, (ParametersHolder) obj2);
            // Catch-all for 29 and every unlisted index, so a value such as 30 or -1 still runs
            // this body rather than throwing.
            default:
                return DomainCommonModelsKoinModule0Kt.provideGetParticipantTypePlayerNameUseCase((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
