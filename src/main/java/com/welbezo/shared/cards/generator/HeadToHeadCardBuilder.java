/*
 * Binds one HeadToHeadCardSourceData to a one-argument Kotlin function that fills a view-data
 * builder for the head-to-head card's title or team row. functionId picks one of seven helpers;
 * each receives the same captured data and the builder passed to invoke, cast to the type that
 * helper expects.
 */
package com.welbezo.shared.cards.generator;

import com.welbezo.shared.cards.domain.data.source.CardSourceData;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class HeadToHeadCardBuilder implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final CardSourceData.HeadToHeadCardSourceData data;

    public HeadToHeadCardBuilder(CardSourceData.HeadToHeadCardSourceData headToHeadCardSourceData, int i) {
        this.functionId = i;
        this.data = headToHeadCardSourceData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the id: ids 0, 2 and 3 take a TextItemViewDataBuilder; ids
        // 1, 5 and the default take a TextGroupViewDataBuilder; id 4 takes a
        // TextGroupRowViewDataBuilder. Passing the wrong builder throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return HeadToHeadCardGenerator.buildTeamRow$lambda$14$lambda$11$lambda$10(this.data, (TextItemViewDataBuilder) obj);
            case 1:
                return HeadToHeadCardGenerator.buildTitle$lambda$9(this.data, (TextGroupViewDataBuilder) obj);
            case 2:
                return HeadToHeadCardGenerator.buildTitle$lambda$9$lambda$6$lambda$5(this.data, (TextItemViewDataBuilder) obj);
            case 3:
                return HeadToHeadCardGenerator.buildTeamRow$lambda$14$lambda$13$lambda$12(this.data, (TextItemViewDataBuilder) obj);
            case 4:
                return HeadToHeadCardGenerator.buildTeamRow$lambda$14(this.data, (TextGroupRowViewDataBuilder) obj);
            case 5:
                return HeadToHeadCardGenerator.buildTeamRow$lambda$14$lambda$11(this.data, (TextGroupViewDataBuilder) obj);
            // Any id other than 0–5 reaches this branch.
            default:
                return HeadToHeadCardGenerator.buildTeamRow$lambda$14$lambda$10$lambda$8(this.data, (TextGroupViewDataBuilder) obj);
        }
    }
}
