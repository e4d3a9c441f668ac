/*
 * Binds one HeadToHeadRowSourceData to a no-argument Kotlin function that returns one of four
 * stat-group results for a head-to-head row, each from a static helper given only the captured
 * data.
 */
package com.welbezo.shared.cards.generator;

import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData;

import kotlin.jvm.functions.Function0;

public final class HeadToHeadRowSupplier implements Function0<Object> {
    // Selects which lambda body invoke() runs.
    public final int functionId;
    public final HeadToHeadRowSourceData data;

    public HeadToHeadRowSupplier(HeadToHeadRowSourceData headToHeadRowSourceData, int i) {
        this.functionId = i;
        this.data = headToHeadRowSourceData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0, 1 and 2 pick the right-large, right-small and left-small groups; any other id
        // yields the left-large group.
        switch (this.functionId) {
            case 0:
                return HeadToHeadCardGenerator.rightLargeStatGroup_delegate$lambda$11(this.data);
            case 1:
                return HeadToHeadCardGenerator.rightSmallStatGroup_delegate$lambda$17(this.data);
            case 2:
                return HeadToHeadCardGenerator.leftSmallStatGroup_delegate$lambda$23(this.data);
            default:
                return HeadToHeadCardGenerator.leftLargeStatGroup_delegate$lambda$7(this.data);
        }
    }
}
