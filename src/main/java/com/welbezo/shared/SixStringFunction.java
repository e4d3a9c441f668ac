/*
 * Adapts six-argument Kotlin callbacks onto one of two cardMetadataKey handlers: DeckContentKt's
 * for kind 0 and DefaultCardsScreenKt's for any other kind. Both casts expect Strings in positions
 * one to four and six and a Boolean fifth.
 */
package com.welbezo.shared;

import kotlin.jvm.functions.Function6;

/** Six-argument callback whose target is selected by {@code kind}. */
public final class SixStringFunction implements Function6 {
    public final int kind;

    public SixStringFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (this.kind) {
            case 0:
                // A non-Boolean fifth argument or a non-String anywhere else throws
                // ClassCastException, while nulls pass every cast unchanged.
                return DeckContentKt.cardMetadataKey((String) p1, (String) p2, (String) p3, (String) p4, (Boolean) p5, (String) p6);
            default:
                return DefaultCardsScreenKt.cardMetadataKey((String) p1, (String) p2, (String) p3, (String) p4, (Boolean) p5, (String) p6);
        }
    }
}
