/*
 * Resolves a register deep link straight to the welcome screen, wrapping a GoToNavScreen in a
 * DeeplinkSuccess; unlike the login handler it reads no authentication setting.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.navigation;

import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.navigation.WelcomeScreen;
import com.welbezo.sportsbook.android.navigation.GoToNavScreen;

import java.util.List;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class RegisterDeepLinkHandler implements DeepLinkDestination {
    public static final RegisterDeepLinkHandler INSTANCE = new RegisterDeepLinkHandler();

    @Override
    public List<String> getPatterns() {
        // As a regular expression the slashes are optional, matching register, /register or
        // /register/.
        return Collections.singletonList("/?register/?");
    }

    @Override
    public Object resolve(Deeplink deeplink, Continuation continuation) {
        // Returns at once without suspending, carrying the original link in the success result.
        return new DeeplinkSuccess(deeplink, new GoToNavScreen(WelcomeScreen.INSTANCE));
    }
}
