/*
 * Keeps the app's eleven initializers in one static list, built once when the class initializes.
 * The order of the array is the order a caller iterating the list sees.
 */
package com.welbezo.sportsbook.android;

import com.welbezo.sportsbook.android.akamai.AkamaiInitializer;
import com.welbezo.sportsbook.android.analytics.AnalyticsInitializer;
import com.welbezo.sportsbook.android.analytics.apptentive.ApptentiveInitializer;
import com.welbezo.sportsbook.android.appblocking.AppBlockingInitializer;
import com.welbezo.sportsbook.android.auth.AuthStateHolder;
import com.welbezo.sportsbook.android.auth.KeepAliveSessionInitializer;
import com.welbezo.sportsbook.android.auth.LoginAccountInitializer;
import com.welbezo.sportsbook.android.auth.LoginEmailInitializer;
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerInitializer;
import com.welbezo.sportsbook.android.geo.GeoInitializer;
import com.welbezo.sportsbook.android.initializer.Initializer;
import com.welbezo.sportsbook.android.viewmodels.StartupInitializer;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Ordered list of the app's initializers.
public abstract class StartupInitializerList {

    /**
     * Every entry but one is a shared INSTANCE. AuthStateHolder contributes its initialState value
     * instead, which must also be an Initializer for this array to compile. Adding an initializer
     * means inserting it at the right position, since position is the only ordering information
     * the list keeps.
     */
    public static final List<Initializer> initializers =
            CollectionsKt.listOf(new Initializer[]{
                    AkamaiInitializer.INSTANCE,
                    StartupInitializer.INSTANCE,
                    KeepAliveSessionInitializer.INSTANCE,
                    AnalyticsInitializer.INSTANCE,
                    LoginAccountInitializer.INSTANCE,
                    LoginEmailInitializer.INSTANCE,
                    AuthStateHolder.initialState,
                    GeoInitializer.INSTANCE,
                    AppBlockingInitializer.INSTANCE,
                    AppsFlyerInitializer.INSTANCE,
                    ApptentiveInitializer.INSTANCE
            });
}
