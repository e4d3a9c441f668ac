/*
 * Draws an error dialog with a localized title and message inside a screen-state scope, and reuses
 * one remembered dismiss callback across drawing passes. The shared instance holds no state, so
 * every input arrives with each call.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import androidx.compose.foundation.layout.k1;
import androidx.compose.foundation.layout.z;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.welbezo.shared.cards.creator.ArgumentChecks;
import com.welbezo.sportsbook.android.R;
import com.welbezo.sportsbook.android.bottomnav.ProviderLambda;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ErrorStateContent implements Function4 {
    /**
     * Shared instance with no fields; MarketplaceComposables wraps it as errorStateLambda.
     */
    public static final ErrorStateContent instance = new ErrorStateContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        z scope = (z) obj;
        Unit it = (Unit) obj2;
        Composer composer = (Composer) obj3;
        // The int mask comes from ArgumentChecks.checkAndGetInt, which is given the Number
        // together with scope and it and their labels.
        int changed = ArgumentChecks.checkAndGetInt((Number) obj4, scope, "$this$CommonViewStateScreen", it, "it");
        // Masking with 129 keeps bits 0 and 7, and only a result of 128 allows the D()/Q() early
        // return. For example, a mask of 130 gives 128 and may skip, while 129 gives 129 and
        // always draws.
        if ((changed & 129) == 128) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        // Both strings are looked up through i.I with string resource ids on every drawing pass.
        String title = org.altbeacon.beacon.service.i.I(composer, R.string.something_went_wrong);
        String message = org.altbeacon.beacon.service.i.I(composer, R.string.load_content_error);
        androidx.compose.ui.s modifier = androidx.compose.foundation.layout.b.z(k1.e(androidx.compose.ui.p.a, 1.0f), 0.0f, 16, 0.0f, 0.0f, 13);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The remembered-value lookup sits between W(-272010947) and r(false); keep both calls
        // around it when changing it.
        composerImpl2.W(-272010947);
        Object remembered = composerImpl2.M();
        // A ProviderLambda(14) is built and stored with g0 only when M() yields n.a. Later passes
        // reuse the stored object, so the dialog gets the same callback each time.
        if (remembered == androidx.compose.runtime.n.a) {
            ProviderLambda providerLambda = new ProviderLambda(14);
            composerImpl2.g0(providerLambda);
            remembered = providerLambda;
        }
        composerImpl2.r(false);
        CommonComposables.ErrorDialog(title, message, modifier, null, 0L, (Function0) remembered, composerImpl2, 196992, 24);
        return Unit.INSTANCE;
    }
}
