/*
 * Binds one HeadToHeadTextRowSourceData to a one-argument Kotlin function with three bodies. Each
 * passes the captured data and the cast builder argument to a static helper for a center text
 * group or a stat group's row.
 */
package com.welbezo.shared.cards.generator;

import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class HeadToHeadTextRowBuilder implements Function1<Object, Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final HeadToHeadRowSourceData.HeadToHeadTextRowSourceData data;

    public HeadToHeadTextRowBuilder(HeadToHeadRowSourceData.HeadToHeadTextRowSourceData headToHeadTextRowSourceData, int i) {
        this.functionId = i;
        this.data = headToHeadTextRowSourceData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 expects a TextGroupViewDataBuilder, while id 1 and every other id expect a
        // TextGroupRowViewDataBuilder; a builder of the other kind throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return HeadToHeadCardGenerator.centerTextGroup_delegate$lambda$5(this.data, (TextGroupViewDataBuilder) obj);
            case 1:
                return HeadToHeadCardGenerator.rightSmallStatGroup_delegate$lambda$14$lambda$13(this.data, (TextGroupRowViewDataBuilder) obj);
            default:
                return HeadToHeadCardGenerator.leftLargeStatGroup_delegate$lambda$7$lambda$6$lambda$5(this.data, (TextGroupRowViewDataBuilder) obj);
        }
    }
}
