/*
 * Turns a one-argument callback into a no-argument function. The classId fixed at construction
 * picks, on each invoke, the fixed value handed to the callback. Most ids call the callback once
 * with a singleton action, screen key or flag and return Unit. Ids 1 to 3 instead pass the
 * callback itself to a static parameters helper and return that helper's result unchanged. Nothing
 * is stored between calls, so repeated invokes repeat the same effect.
 */
package com.welbezo.android.betslip.components;

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput;
import com.welbezo.shared.appevents.AppBlockingScreenInteractor;
import com.welbezo.shared.authentication.CreatePasswordInputActions;
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions;
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions;
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInputActions;
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenActions;
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions;
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryInputAction;
import com.welbezo.shared.commonui.model.HapticActionFeedback;
import com.welbezo.shared.commonui.model.SupportInitiationSource;
import com.welbezo.shared.core.ActionsCoreInteractorProvider;
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput;
import com.welbezo.shared.feature.betslip.core.models.BetslipAction;
import com.welbezo.shared.location.error.GeoLocationClientInput;
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordScreenKey;
import com.welbezo.sportsbook.android.auth.screens.LoginScreenKey;
import com.welbezo.sportsbook.android.auth.screens.NoOpScreenCallback;
import com.welbezo.sportsbook.android.auth.screens.SignUpScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0 {
    /**
     * Set once by the creator. Ids 0 to 28 each have their own case, and any other value,
     * negatives included, falls to the default branch.
     */
    public final int classId;
    /**
     * Receives the selected value. In every branch that returns Unit, whatever the callback
     * returns is discarded.
     */
    public final Function1 callback;

    /**
     * The arguments come in the order callback then id, the reverse of the field order. There is
     * no null check, so a null callback fails only when a branch calls invoke on it.
     */
    public ActionInvoker(Function1 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Example: classId 9 hands LoginScreenKey.instance to the callback and returns Unit, while
        // classId 2 returns whatever createGetParameters builds from the callback.
        switch (this.classId) {
            case 0:
                // Id 0 is the only case that allocates a new input on each call, pairing the
                // unfocus action with medium-impact haptic feedback; the other ids pass shared
                // instances.
                this.callback.invoke(new BetslipActionInput.FinishInput(BetslipAction.UnfocusInput.INSTANCE, HapticActionFeedback.MEDIUM_IMPACT));
                return Unit.INSTANCE;
            case 1:
                // static helper reached through the companion type; no instance is needed
                return AppBlockingScreenInteractor.Companion.toParameters(this.callback);
            case 2:
                // Ids 2 and 3 differ only in which provider helper receives the callback, and its
                // result is returned as is, so here invoke's result is not Unit.
                return ActionsCoreInteractorProvider.createGetParameters(this.callback);
            case 3:
                return ActionsCoreInteractorProvider.createAtrOnlyParameters(this.callback);
            case 4:
                this.callback.invoke(CreatePasswordInputActions.NavButtonPressed.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Ids 5 and 8 deliver the same ForgotPasswordScreenKey instance, so the two ids
                // behave identically.
                this.callback.invoke(ForgotPasswordScreenKey.instance);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(NoOpScreenCallback.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(SignUpScreenKey.instance);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(ForgotPasswordScreenKey.instance);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(LoginScreenKey.instance);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(MFAScreenInputActions.DonePressed.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(LoginScreenInputActions.BiometricsToggled.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(LoginScreenInputActions.ForgotPasswordPressed.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                // Ids 13 and 15 wrap the same PromoCodeInputFocused action, id 13 in the login
                // screen's wrapper and id 15 in the registration screen's, so only the receiving
                // screen type differs.
                this.callback.invoke(new LoginScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeInputFocused.INSTANCE));
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(RegistrationScreenInputActions.LoginInsteadPressed.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(new RegistrationScreenInputActions.PromoCodeEntryAction(PromoCodeEntryInputAction.PromoCodeInputFocused.INSTANCE));
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(RegistrationScreenInputActions.PasswordFieldFocused.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(WelcomeScreenActions.Close.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(WelcomeScreenInputActions.WelcomeFieldFocused.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Id 19 is the only case that passes a plain Boolean, so its callback receives
                // Boolean.TRUE rather than an action object.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                // Ids 20 through 25 all pass SupportInitiationSource.UNKNOWN and behave the same.
                // Editing one case leaves the other five unchanged.
                this.callback.invoke(SupportInitiationSource.UNKNOWN);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(SupportInitiationSource.UNKNOWN);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(SupportInitiationSource.UNKNOWN);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(SupportInitiationSource.UNKNOWN);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(SupportInitiationSource.UNKNOWN);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(SupportInitiationSource.UNKNOWN);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(AccountDetailsV2ClientInput.OperatorLimitInfoIconClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(GeoLocationClientInput.DismissClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(GeoLocationClientInput.ContactSupportClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The default repeats id 27, so an unlisted id delivers DismissClicked instead of
                // failing.
                this.callback.invoke(GeoLocationClientInput.DismissClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
