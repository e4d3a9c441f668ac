/*
 * Resolves the contact-support deep link. It matches a single "/contact_support" pattern, records
 * a customer-support click with the in-app rating service, then reads the support chat feature
 * flag. If chat is disabled it returns a not-available result; otherwise it returns a success that
 * navigates to Support. Dependencies come from the default Koin context through getKoin.
 */
package com.welbezo.sportsbook.android.help;

import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig;
import com.welbezo.shared.featureflags.FeatureFlagsInteractor;
import com.welbezo.shared.inapprating.InAppRatingService;
import com.welbezo.sportsbook.android.deeplinks.CustomerSupportNotAvailable;
import com.welbezo.sportsbook.android.deeplinks.Deeplink;
import com.welbezo.sportsbook.android.deeplinks.DeeplinkSuccess;
import com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination;
import com.welbezo.sportsbook.android.navigation.Support;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.Collections;
import kotlin.coroutines.Continuation;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class SupportChatDeepLinkHandler implements DeepLinkDestination, KoinComponent {

    public static final SupportChatDeepLinkHandler INSTANCE = new SupportChatDeepLinkHandler();

    // Falls back to an unavailable notice when support chat is disabled.
    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public final Object resolve(Deeplink deeplink, Continuation continuation) {
        // The rating service is looked up lazily through Koin on each resolve call, and getValue
        // below forces that lookup.
        Lazy inAppRatingService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InAppRatingServiceProvider(this, null, null));
        SupportChatConfig supportChat = FeatureFlagsInteractor.Companion.get().getFeatureFlags().getSupportChatConfig();
        ((InAppRatingService) inAppRatingService.getValue()).customerSupportClicked();
        // The click is recorded before the disabled check, so it is counted even when chat is
        // unavailable; the whole config is handed to CustomerSupportNotAvailable.
        return supportChat.getDisabled() ? new CustomerSupportNotAvailable(supportChat) : new DeeplinkSuccess(deeplink, Support.INSTANCE);
    }

    @Override // com.welbezo.sportsbook.android.deeplinks.DeepLinkDestination
    public final List getPatterns() {
        return Collections.singletonList("\\/contact_support");
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return org.koin.mp.KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
