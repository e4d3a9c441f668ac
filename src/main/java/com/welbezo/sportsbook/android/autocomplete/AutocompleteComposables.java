package com.welbezo.sportsbook.android.autocomplete;

import androidx.compose.runtime.internal.i;

public abstract class AutocompleteComposables {
    /** Memoized composable lambda instance. */
    public static final i autocompleteContent = new i(74193311, AddressRowContent.INSTANCE, false);
}
