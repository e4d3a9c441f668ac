/*
 * Maps a login deep link to a navigation screen picked at resolve time from the authentication
 * service's login entry point, and wraps it in a DeeplinkSuccess. The shared INSTANCE holds no
 * state, so each resolve reads the entry point afresh.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.navigation;

import com.welbezo.shared.authentication.AuthenticationService;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.navigation.WelcomeScreen;
import com.welbezo.sportsbook.android.navigation.NavScreen;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;
import com.welbezo.sportsbook.android.navigation.LoginScreen;

import java.util.List;

import java.util.Collections;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;

public final class LoginDeepLinkHandler implements DeepLinkDestination {
    public static final LoginDeepLinkHandler INSTANCE = new LoginDeepLinkHandler();

    @Override
    public List<String> getPatterns() {
        // Read as a regular expression, both slashes are optional, so login, /login and /login/
        // all match.
        return Collections.singletonList("/?login/?");
    }

    @Override
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        // The login entry point decides which screen the deep link opens.
        Object screen;
        // An entry point other than WELCOME or LOGIN_V2 reaches the default branch and throws
        // NoWhenBranchMatchedException, so a new entry point value needs its own case here.
        switch (AuthenticationService.Companion.get().getLoginEntryPoint()) {
            case WELCOME:
                screen = WelcomeScreen.INSTANCE;
                break;
            case LOGIN_V2:
                screen = LoginScreen.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new DeeplinkSuccess(deeplink, new GoToNavScreen((NavScreen) screen));
    }
}
