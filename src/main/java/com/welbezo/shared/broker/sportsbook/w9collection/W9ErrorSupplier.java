/*
 * Holds a W9FormErrorResponse and turns it into an error message only when invoke runs, using the
 * client-error mapping for kind 0 and the generic mapping for every other kind.
 */
package com.welbezo.shared.broker.sportsbook.w9collection;

import com.welbezo.shared.api.cat.model.W9FormErrorResponse;

import kotlin.jvm.functions.Function0;

public final class W9ErrorSupplier implements Function0 {
    // Selects which error mapping invoke runs
    public final int kind;
    public final W9FormErrorResponse errorResponse;

    public W9ErrorSupplier(W9FormErrorResponse w9FormErrorResponse, int i) {
        this.kind = i;
        this.errorResponse = w9FormErrorResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches assign errorMessage before the single return, so it is always set whatever
        // kind holds.
        Object errorMessage;
        switch (this.kind) {
            case 0:
                errorMessage = DefaultW9CollectionDataSourceMappings.clientErrorMessage(this.errorResponse);
                break;
            default:
                errorMessage = DefaultW9CollectionDataSourceMappings.genericErrorMessage(this.errorResponse);
                break;
        }
        return errorMessage;
    }
}
