/*
 * Root type for the serializable navigation screens here; subclasses add their own state and
 * serializers. At class initialization it builds screenList from fourteen screen objects created
 * with fixed arguments such as empty strings and nulls, and it holds a serializer that
 * NavScreenSerializerProvider(2) creates lazily.
 */
package com.welbezo.sportsbook.android.navigation;

import com.welbezo.sportsbook.android.limitsv2.NavScreenSerializerProvider;

import java.util.List;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.j
public abstract class NavScreen {

    @NotNull
    public static final NavScreen$Companion Companion = new NavScreen$Companion();

    /**
     * Every entry is constructed when NavScreen is initialized, whether or not screenList is ever
     * read.
     */
    public static final List screenList = kotlin.collections.A.l(new NavScreen[]{new DiscoverScreen(), new CasinoSearchScreen(null, 3),
            new CardsSearchScreen(7, null, null, false), new CasinoScreen(null, null, null, 7), new ScheduleLive(null),
            new EventDetail("", null, null, false, null, 30), new MyBets("", null), new Schedule(null), new League(null, null, 3), new DiscoverScreen(),
            new ParlayBuilder(null, true), new StandaloneCasinoSearchScreen(), new PlayerPage(""), new CasinoActionMenuScreen("-1")});

    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            new NavScreenSerializerProvider(2));
}
