/*
 * Returns a value chosen by a fixed index from a no-argument invoke, so one class can act as many
 * Function0 suppliers. Almost every index yields the result of a type's createSerializer call: 0
 * to 6 the match format and match state types, 8 to 19 the authentication models, and 20 to 28
 * plus the default the login screen action types. Index 7 differs and returns the video genius
 * base URL. The instance holds nothing but the index, so repeated calls on one instance always
 * reach the same method.
 */
package com.welbezo.shared.api.fanx.model.fanatics;

import com.welbezo.shared.api.video.VideoGeniusApiClientProvider;
import com.welbezo.shared.authentication.LoginEntryPoint;
import com.welbezo.shared.authentication.domain.models.AuthenticationStatus;
import com.welbezo.shared.authentication.domain.models.AuthenticationType;
import com.welbezo.shared.authentication.model.LoginFailureReason;
import com.welbezo.shared.authentication.model.LoginNavigationDestination;
import com.welbezo.shared.authentication.model.LoginResult;
import com.welbezo.shared.authentication.model.OAuthResult;
import com.welbezo.shared.authentication.model.OAuthResultFailureReason;
import com.welbezo.shared.authentication.model.RegistrationNavigationDestination;
import com.welbezo.shared.authentication.model.RegistrationResult;
import com.welbezo.shared.authentication.model.WelcomePageNavigationType;
import com.welbezo.shared.authentication.model.registration.PasswordStrengthColor;
import com.welbezo.shared.authenticationV2.login.LoginScreenActions;
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions;

import kotlin.jvm.functions.Function0;

/**
 * The index set at construction picks one supplier for the life of the instance; invoke takes no
 * arguments, so the result depends only on that index and on what the called method returns.
 */
public final class DefaultValueDispatcher implements Function0 {
    /**
     * Values 0 through 28 each select a named branch, and any other value, such as 29 or -3, takes
     * the default branch.
     */
    public final int index;

    public DefaultValueDispatcher(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Any index outside 0 to 28 lands here and gets the ContinuePressed result, so a wrong
            // index returns a plausible value instead of an error.
            default: {
                return LoginScreenInputActions.ContinuePressed.createSerializer();
            }
            case 28: {
                return LoginScreenInputActions.BiometricsToggled.createSerializer();
            }
            case 27: {
                return LoginScreenInputActions.createSerializer();
            }
            case 26: {
                return LoginScreenActions.NoAction.createSerializer();
            }
            case 25: {
                return LoginScreenActions.GoToPasswordResetScreenWithVerification.createSerializer();
            }
            case 24: {
                return LoginScreenActions.GoToPasswordResetScreen.createSerializer();
            }
            case 23: {
                return LoginScreenActions.GoToCloudflarePage.createSerializer();
            }
            case 22: {
                return LoginScreenActions.GoToChooseYourOwnOfferScreen.createSerializer();
            }
            case 21: {
                return LoginScreenActions.Close.createSerializer();
            }
            case 20: {
                return LoginScreenActions.createSerializer();
            }
            case 19: {
                return PasswordStrengthColor.createSerializer();
            }
            case 18: {
                return WelcomePageNavigationType.createSerializer();
            }
            case 17: {
                return RegistrationResult.createSerializer();
            }
            case 16: {
                return RegistrationNavigationDestination.createSerializer();
            }
            case 15: {
                return OAuthResultFailureReason.createSerializer();
            }
            case 14: {
                return OAuthResult.createSerializer();
            }
            case 13: {
                return LoginResult.createSerializer();
            }
            case 12: {
                return LoginNavigationDestination.createSerializer();
            }
            case 11: {
                return LoginFailureReason.createSerializer();
            }
            case 10: {
                return AuthenticationType.createSerializer();
            }
            case 9: {
                return AuthenticationStatus.createSerializer();
            }
            case 8: {
                return LoginEntryPoint.createSerializer();
            }
            // The one branch that returns a base URL rather than a createSerializer result; a
            // caller expecting a serializer from index 7 would get a different kind of value.
            case 7: {
                return VideoGeniusApiClientProvider.getBaseUrl();
            }
            case 6: {
                return MatchStateResponse.createSerializer();
            }
            case 5: {
                return MatchFormatResponse.VolleyballMatchFormat.createSerializer();
            }
            case 4: {
                return MatchFormatResponse.SquashMatchFormat.createSerializer();
            }
            case 3: {
                return MatchFormatResponse.RugbyUnionMatchFormat.createSerializer();
            }
            case 2: {
                return MatchFormatResponse.RugbyLeagueMatchFormat.createSerializer();
            }
            case 1: {
                return MatchFormatResponse.HandballMatchFormat.createSerializer();
            }
            // Case 0 has no statements, so control leaves the switch and falls to the return
            // below; only index 0 reaches it.
            case 0: 
        }
        // Index 0 yields the football match format result, the first of the match format branches
        // that continue at 1 to 5.
        return MatchFormatResponse.FootballMatchFormat.createSerializer();
    }
}
