/*
 * Adapts an AddressSearchResult to AutocompleteItem. The label is the result's getResult() text
 * and the id is its getId(), both read from the wrapped result on each call. Both branches of each
 * method return the same thing, so the variant value never changes an answer.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import com.welbezo.shared.kyc.model.AddressSearchResult;
import com.welbezo.sportsbook.android.autocomplete.AutocompleteItem;

public final class AddressSuggestion
implements AutocompleteItem {
    // Selects which lambda body runs
    public final int variant;
    public final AddressSearchResult result;

    public AddressSuggestion(AddressSearchResult addressSearchResult, int variant) {
        this.variant = variant;
        this.result = addressSearchResult;
    }

    @Override
    public final String getLabel() {
        switch (variant) {
            case 0:
                return this.result.getResult();
            default:
                return this.result.getResult();
        }
    }

    @Override
    public final String getId() {
        switch (variant) {
            case 0:
                return this.result.getId();
            default:
                return this.result.getId();
        }
    }
}
