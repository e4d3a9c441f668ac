/*
 * Forwards three arguments, cast to String, Boolean and Boolean, to ignoreSearchAbandoned and
 * returns its result.
 */
package com.welbezo.shared.header;

import kotlin.jvm.functions.Function3;

public final class CollapsableHeaderStatusInvoker implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return EventCollapsableHeaderKt.ignoreSearchAbandoned((String) obj, (Boolean) obj2, (Boolean) obj3);
    }
}
