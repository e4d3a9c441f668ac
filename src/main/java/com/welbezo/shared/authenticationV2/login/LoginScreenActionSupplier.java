/*
 * Gathers thirty zero-argument suppliers into one function class, with the kind number set at
 * construction choosing which static method invoke calls. Most branches return serializers for
 * login, registration and betslip model types. The rest return currentTime from
 * OfferTimerUseCase.DefaultImpls, a parlay expansion operator from BetPlacedInteractor, and
 * message values from betslip repositories and actions. Nothing but kind is stored, so each invoke
 * calls its target afresh and returns the result unchanged.
 */
package com.welbezo.shared.authenticationV2.login;

import com.welbezo.shared.authenticationV2.registration.RegistrationScreenActions;
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions;
import com.welbezo.shared.betslip.AdditionalBetAction;
import com.welbezo.shared.betslip.BetslipContentType;
import com.welbezo.shared.betslip.BetslipEvent;
import com.welbezo.shared.betslip.BetslipOfferAction;
import com.welbezo.shared.betslip.OfferActionViewData;
import com.welbezo.shared.betslip.OfferTrackerViewData;
import com.welbezo.shared.betslip.TeaserDisplayItem;
import com.welbezo.shared.betslip.core.domain.models.BetStakeState;
import com.welbezo.shared.betslip.core.domain.usecases.OfferTimerUseCase;
import com.welbezo.shared.betslip.model.BetslipViewType;
import com.welbezo.shared.betslip.placed.BetPlacedCardViewData;
import com.welbezo.shared.betslip.placed.BetPlacedInteractor;
import com.welbezo.shared.betslip.placed.OpenBetsContentType;
import com.welbezo.shared.betslipdatasource.domain.actions.DefaultBetslipDataSourceDomainActions;
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultBetslipDataRepository;
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultBetslipErrorRepository;
import com.welbezo.shared.betslipdatasource.domain.repository.DefaultStraightRepository;
import com.welbezo.shared.betslipdatasource.domain.repository.LegacyBetslipActionStateRepository;
import com.welbezo.shared.betslippersistence.domain.BetslipParlayPersistenceItem;

import kotlin.jvm.functions.Function0;

public final class LoginScreenActionSupplier implements Function0 {
    /**
     * Explicit branches cover 0 to 28. 29 and any other int, negatives included, fall to the
     * BetslipParlayPersistenceItem serializer.
     */
    public final int kind;

    /**
     * No validation happens here, so a wrong kind shows only as a different supplier's result.
     */
    public LoginScreenActionSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Typed Object because the thirty targets return different kinds of value.
        Object result;
        // Example: kind 16 returns BetStakeState.Empty.createEmptySerializer(). Each branch
        // returns at once, so exactly one target is called per invoke.
        switch (this.kind) {
            // Kinds 0 to 3 return serializers for login and registration screen action types.
            case 0:
                result = LoginScreenInputActions.ForgotPasswordPressed.buildSerializer();
                return result;
            case 1:
                result = LoginScreenInputActions.NotYouPressed.buildSerializer();
                return result;
            case 2:
                result = RegistrationScreenActions.createSerializer();
                return result;
            case 3:
                result = RegistrationScreenInputActions.createSerializer();
                return result;
            // Kinds 4 to 17 return serializers for betslip types. Parent types and their named
            // variants (NoAction, None, Spinner, DividerItem, Empty, Filled) each get their own
            // branch.
            case 4:
                result = AdditionalBetAction.createPolymorphicSerializer();
                return result;
            case 5:
                result = AdditionalBetAction.NoAction.createNoActionSerializer();
                return result;
            case 6:
                result = BetslipContentType.createSerializer();
                return result;
            case 7:
                result = BetslipEvent.buildSerializer();
                return result;
            case 8:
                result = BetslipEvent.None.buildNoneSerializer();
                return result;
            case 9:
                result = BetslipOfferAction.createSerializer();
                return result;
            case 10:
                result = OfferActionViewData.createSerializer();
                return result;
            case 11:
                result = OfferActionViewData.Spinner.createSpinnerSerializer();
                return result;
            case 12:
                result = OfferTrackerViewData.createSerializer();
                return result;
            case 13:
                result = TeaserDisplayItem.createSerializer();
                return result;
            case 14:
                result = TeaserDisplayItem.DividerItem.createDividerSerializer();
                return result;
            case 15:
                result = BetStakeState.createSerializer();
                return result;
            case 16:
                result = BetStakeState.Empty.createEmptySerializer();
                return result;
            case 17:
                result = BetStakeState.Filled.createFilledSerializer();
                return result;
            // Calls currentTime on each invoke rather than once at construction, so the value is
            // taken when the supplier runs.
            case 18:
                result = OfferTimerUseCase.DefaultImpls.currentTime();
                return result;
            case 19:
                result = BetslipViewType.createSerializer();
                return result;
            case 20:
                result = BetPlacedCardViewData.createSerializer();
                return result;
            // Kind 21 returns an operator object, not a serializer or message, so a caller using
            // this kind must not expect a serializer.
            case 21:
                result = BetPlacedInteractor.createParlayExpansionOperator();
                return result;
            // Kinds 22 and 24 to 28 return message values from betslip placement, data source and
            // repository classes.
            case 22:
                result = BetPlacedInteractor.dismissLogMessage();
                return result;
            case 23:
                result = OpenBetsContentType.buildSerializer();
                return result;
            case 24:
                result = DefaultBetslipDataSourceDomainActions.clearItemsMessage();
                return result;
            case 25:
                result = DefaultBetslipDataRepository.addItemFoundLogMessage();
                return result;
            case 26:
                result = DefaultBetslipErrorRepository.getAddErrorLogMessage();
                return result;
            case 27:
                result = DefaultStraightRepository.describeClearingSelections();
                return result;
            case 28:
                result = LegacyBetslipActionStateRepository.getMisconfiguredTimeoutMessage();
                return result;
            // The default is also the fallback for out-of-range kinds. Adding a supplier means
            // making this branch an explicit case 29 first.
            default:
                result = BetslipParlayPersistenceItem.createSerializer();
                return result;
        }
    }
}
