/*
 * Holds one shared composable lambda, created once at class load with key 74193311 and
 * AddressRowContent.INSTANCE as its body.
 */
package com.welbezo.sportsbook.android.autocomplete;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AutocompleteComposables {
    /** Memoized composable lambda instance. */
    public static final ComposableLambda autocompleteContent = ComposableLambdaKt.composableLambdaInstance(74193311, false, AddressRowContent.INSTANCE);
}
