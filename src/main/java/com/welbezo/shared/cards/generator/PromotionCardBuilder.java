/*
 * Binds a ContentCardAnalytics to a one-argument Kotlin function that turns a PromosClientInput
 * into a promotion card through one of two generators. Unlike the other classes here, its
 * constructor takes the id first.
 */
package com.welbezo.shared.cards.generator;

import com.welbezo.shared.commonpromotionui.PromosClientInput;
import com.welbezo.shared.core.cards.ContentCardAnalytics;

import kotlin.jvm.functions.Function1;

public final class PromotionCardBuilder implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final ContentCardAnalytics analytics;

    public PromotionCardBuilder(int i, ContentCardAnalytics contentCardAnalytics) {
        this.functionId = i;
        this.analytics = contentCardAnalytics;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 uses PromotionCardGenerator and any other id uses PromotionCardV1Generator, both
        // with the same analytics and input.
        switch (this.functionId) {
            case 0:
                return PromotionCardGenerator.buildPromotionCardV1$lambda$0(this.analytics, (PromosClientInput) obj);
            default:
                return PromotionCardV1Generator.buildPromotionCardV1$lambda$0(this.analytics, (PromosClientInput) obj);
        }
    }
}
