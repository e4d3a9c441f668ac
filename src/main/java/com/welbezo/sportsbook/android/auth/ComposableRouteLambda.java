/*
 * Renders a typed navigation destination by turning the back stack entry's arguments into a route
 * object and handing it to the captured $content. The $id fixed at construction picks the route: 0
 * gives PromoDetailsScreen and any other value gives PlayerPage. Both branches follow the same
 * steps. They fetch the argument Bundle, map each navigation argument name to the .a field of its
 * value, and pass both with the route's serializer to serialization.d.b. Then they invoke $content
 * with the result, the composer and 0.
 */
package com.welbezo.sportsbook.android.auth;

import android.os.Bundle;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.sportsbook.android.navigation.PlayerPage;
import com.welbezo.sportsbook.android.navigation.PromoDetailsScreen;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function4;

public final class ComposableRouteLambda implements Function4 {
	public final int $id;
	public final androidx.compose.runtime.internal.i $content;

	// Decodes the typed route from the back stack entry and renders the destination content.
	@Override
	public final Object invoke(Object $this$composable, Object entry, Object composerArg, Object changed) {
		// Only 0 selects PromoDetailsScreen; ids such as 1 or -1 fall to default and decode
		// PlayerPage.
		switch ($id) {
			default: {
				androidx.compose.animation.t scope = (androidx.compose.animation.t) $this$composable;
				androidx.navigation.s backStackEntry = (androidx.navigation.s) entry;
				androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
				Bundle arguments = CreatorComposeHelpers.checkParametersAndGetArguments((Number) changed, scope, "$this$composable", backStackEntry,
						"backStackEntry");
				// A missing Bundle is replaced by an empty one, so the decode call never receives
				// a null Bundle.
				if (arguments == null) {
					arguments = new Bundle();
				}
				Map navArguments = backStackEntry.b.getArguments();
				// mapCapacity sizes the map for the argument count up front, and insertion follows
				// the iteration order of the entry's argument map.
				LinkedHashMap typeMap = new LinkedHashMap<>(MapsKt.mapCapacity(navArguments.size()));
				for (Map.Entry argument : (Set<Map.Entry>) navArguments.entrySet()) {
					typeMap.put(argument.getKey(), ((androidx.navigation.m) argument.getValue()).a);
				}
				Object playerPage = androidx.navigation.serialization.d.b(PlayerPage.Companion.serializer(), arguments, typeMap);
				this.$content.invoke(playerPage, composer, 0);
				return Unit.INSTANCE;
			}
			case 0: {
				androidx.compose.animation.t scope = (androidx.compose.animation.t) $this$composable;
				androidx.navigation.s backStackEntry = (androidx.navigation.s) entry;
				androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
				Bundle arguments = CreatorComposeHelpers.checkParametersAndGetArguments((Number) changed, scope, "$this$composable", backStackEntry,
						"backStackEntry");
				if (arguments == null) {
					arguments = new Bundle();
				}
				Map navArguments = backStackEntry.b.getArguments();
				LinkedHashMap typeMap = new LinkedHashMap<>(MapsKt.mapCapacity(navArguments.size()));
				for (Map.Entry argument : (Set<Map.Entry>) navArguments.entrySet()) {
					typeMap.put(argument.getKey(), ((androidx.navigation.m) argument.getValue()).a);
				}
				Object promoDetailsScreen = androidx.navigation.serialization.d.b(PromoDetailsScreen.Companion.serializer(), arguments, typeMap);
				this.$content.invoke(promoDetailsScreen, composer, 0);
				return Unit.INSTANCE;
			}
		}
	}

	/**
	 * Both fields are set only here, so one instance always renders the same route.
	 */
	public ComposableRouteLambda(androidx.compose.runtime.internal.i $content, int $id) {
		this.$id = $id;
		this.$content = $content;
	}

}
