/*
 * Wraps one of four list-based results in a no-argument function, chosen by kind when invoke runs:
 * a poll-count log line, a props rows description, a trimmed string list, or a value read from the
 * first element.
 */
package com.welbezo.market.updates.gateway;

import unnamed.Utils2;

import com.welbezo.shared.commonmarketui.model.display.providers.DefaultMarketBasedTableProvider;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class MarketPollingAction implements Function0 {
    public final ArrayList list;
     public final int kind;
    public MarketPollingAction(int i,ArrayList list) {
        this.kind = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind){
            case 0:
                // Passes the list size and the two fixed strings to Utils2.concat.
                return Utils2.concat(this.list.size(), "[Market Store] Adding ", " polls");
            case 1:
                return DefaultMarketBasedTableProvider.describePropsRows(this.list);
            case 2:
                // Drops an empty first and an empty last entry from the list.
                ArrayList list = this.list;
                // An empty list returns EmptyList without reading any entry. The start index is 1
                // only when the first entry is empty and the list has more than one entry. The
                // subList result is a view backed by this list, not a copy.
                return list.isEmpty() ? EmptyList.INSTANCE : list.subList(((CharSequence) CollectionsKt.V(list)).length() == 0 && list.size() > 1 ? 1 : 0, ((CharSequence) CollectionsKt.e0(list)).length() == 0 ? kotlin.collections.A.k(list) : 1 + kotlin.collections.A.k(list));
            default:
                // Any kind above 2 reads the first element, so it needs a non-empty list.
                return ((kotlin.reflect.y) this.list.get(0)).g();
        }
    }
}
