/*
 * Captures one untyped value and, as a no-argument Kotlin function, describes it for marquee debug
 * output through one of two static helpers chosen by functionId.
 */
package com.welbezo.shared.cards.generator.marquee;

import com.welbezo.shared.cards.domain.data.source.CardSourceData;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class MarqueeDebugSupplier implements Function0<Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final Object value;

    public MarqueeDebugSupplier(Object obj, int i) {
        this.functionId = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast happens on each invoke, not at construction: id 0 needs value to be a List and
        // any other id a MarqueeCardSourceData, otherwise ClassCastException is thrown.
        switch (this.functionId) {
            case 0:
                return MarqueeGenerateDebugDiffUtilsKt$debugChangesEnabled$1.describeDebugList((List) this.value);
            default:
                return MarqueeGenerateDebugDiffUtilsKt$debugChangesEnabled$1.describeDifferences$lambda$0$lambda$9$lambda$8$lambda$6$lambda$2((CardSourceData.MarqueeCardSourceData) this.value);
        }
    }
}
