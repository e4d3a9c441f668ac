/*
 * Wraps one EventCtaItem as a one-argument builder callback whose selector picks which
 * DefaultTeamEventHeaderCreator helper receives the item and the builder passed in.
 */
package com.welbezo.shared.creator;

import com.welbezo.shared.commonmarketui.model.display.EventCtaItem;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupWithActionBuilder;

import kotlin.jvm.functions.Function1;

public final class TeamEventHeaderFunction implements Function1 {
    public final EventCtaItem item;
    public final int selector;

    public TeamEventHeaderFunction(EventCtaItem eventCtaItem, int selector) {
        this.selector = selector;
        this.item = eventCtaItem;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object buildTextGroup$lambda$0;
        Object buildTextGroupWithAction$lambda$1;
        // Only 0 selects the with-action builder; any other value, such as 1 or -1, falls to the
        // default branch. The argument must be of the builder type that branch casts to, or the
        // cast throws ClassCastException.
        switch (this.selector) {
            case 0:
                buildTextGroupWithAction$lambda$1 = DefaultTeamEventHeaderCreator.buildTextGroupWithAction$lambda$1(this.item, (TextGroupWithActionBuilder) obj);
                return buildTextGroupWithAction$lambda$1;
            default:
                buildTextGroup$lambda$0 = DefaultTeamEventHeaderCreator.buildTextGroup$lambda$0(this.item, (TextGroupViewDataBuilder) obj);
                return buildTextGroup$lambda$0;
        }
    }
}
