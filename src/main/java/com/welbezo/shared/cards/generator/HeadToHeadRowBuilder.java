/*
 * Binds one HeadToHeadRowSourceData to a one-argument Kotlin function that fills a text builder
 * for one part of a head-to-head row: left, center or right, with large or small stats. functionId
 * selects among ten helpers, each given the captured data and the builder argument.
 */
package com.welbezo.shared.cards.generator;

import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class HeadToHeadRowBuilder implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final HeadToHeadRowSourceData data;

    public HeadToHeadRowBuilder(HeadToHeadRowSourceData headToHeadRowSourceData, int i) {
        this.functionId = i;
        this.data = headToHeadRowSourceData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 1, 2, 4 and 8 expect a TextGroupViewDataBuilder, while ids 0, 3, 5, 6, 7 and the
        // default expect a TextItemViewDataBuilder. The cast happens before the helper runs, so a
        // mismatched builder throws ClassCastException without touching the data.
        switch (this.functionId) {
            case 0:
                return HeadToHeadCardGenerator.centerStat_delegate$lambda$2$lambda$1(this.data, (TextItemViewDataBuilder) obj);
            case 1:
                return HeadToHeadCardGenerator.rightSmallStatGroup_delegate$lambda$14$lambda$6(this.data, (TextGroupViewDataBuilder) obj);
            case 2:
                return HeadToHeadCardGenerator.leftLargeStatGroup_delegate$lambda$7$lambda$6(this.data, (TextGroupViewDataBuilder) obj);
            case 3:
                return HeadToHeadCardGenerator.centerText_delegate$lambda$7(this.data, (TextItemViewDataBuilder) obj);
            case 4:
                return HeadToHeadCardGenerator.leftSmallStatGroup_delegate$lambda$24$lambda$16(this.data, (TextGroupViewDataBuilder) obj);
            case 5:
                return HeadToHeadCardGenerator.rightLargeStat_delegate$lambda$11$lambda$8(this.data, (TextItemViewDataBuilder) obj);
            case 6:
                return HeadToHeadCardGenerator.leftSmallStat_delegate$lambda$29$lambda$18(this.data, (TextItemViewDataBuilder) obj);
            case 7:
                return HeadToHeadCardGenerator.leftLargeStat_delegate$lambda$4$lambda$3(this.data, (TextItemViewDataBuilder) obj);
            case 8:
                return HeadToHeadCardGenerator.rightLargeStatGroup_delegate$lambda$12$lambda$9(this.data, (TextGroupViewDataBuilder) obj);
            // Reached by id 9 and by any id outside 0–8, always calling the right small-stat
            // helper.
            default:
                return HeadToHeadCardGenerator.rightSmallStat_delegate$lambda$33$lambda$20(this.data, (TextItemViewDataBuilder) obj);
        }
    }
}
