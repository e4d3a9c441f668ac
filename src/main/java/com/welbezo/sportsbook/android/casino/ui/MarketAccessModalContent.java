/*
 * Composable lambda with two variants, chosen by constructor. Variant 0 passes a float and
 * composable content to a.d. Variant 1 wraps a MarketAccessModalBody, built from the modal view
 * data and the float, inside ModalContainer. The content field holds either the composable lambda
 * or the view data, and is cast back to match the variant.
 */
package com.welbezo.sportsbook.android.casino.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.j;

import com.welbezo.shared.stateinterstitial.MarketAccessModalViewData;
import com.welbezo.sportsbook.android.casino.ui.modal.MarketAccessModalBody;
import com.welbezo.sportsbook.android.casino.ui.modal.ModalComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarketAccessModalContent implements Function2 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats any nonzero value as the
     * modal branch.
     */
    public final int variant;
    public final float value;
    public final Object content;

    public MarketAccessModalContent(float value, androidx.compose.runtime.internal.i content) {
        this.variant = 0;
        this.value = value;
        this.content = content;
    }

    public MarketAccessModalContent(MarketAccessModalViewData marketAccessModalViewData, float value) {
        this.variant = 1;
        this.content = marketAccessModalViewData;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.variant) {
            case 0: {
                // When the low two bits of the mask equal 2 and the composer's D check passes, Q
                // is called and nothing else runs.
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerValue);
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                // The float and the composable content are passed straight through, with both
                // trailing integer arguments at zero.
                com.launchdarkly.sdk.android.integrations.a.d(this.value, (androidx.compose.runtime.internal.i) this.content, (Composer) composerValue, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerValue);
                    if (composerImpl.D()) {
                        composerImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                // The view data and float build a MarketAccessModalBody, which is wrapped as a
                // composable lambda under a fixed key and placed in ModalContainer with the value
                // 6.
                ModalComposablesKt.ModalContainer(j.d(-266265613, new MarketAccessModalBody((MarketAccessModalViewData) this.content, this.value), (Composer) composerValue), (Composer) composerValue, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
