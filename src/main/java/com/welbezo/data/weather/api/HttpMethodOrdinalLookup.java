/*
 * Builds a table indexed by HttpMethod ordinal that numbers GET through DELETE from 1 to 5. The
 * table is built once, when the class is first initialized.
 */
package com.welbezo.data.weather.api;

import com.welbezo.shared.core.api.HttpMethod;

public abstract class HttpMethodOrdinalLookup {
    // Maps each HttpMethod ordinal to its switch case index.
    public static final int[] $SwitchMap$com$welbezo$shared$core$api$HttpMethod;

    static {
        // Sizing the array from values() makes every ordinal a valid index. Any constant not set
        // below keeps the default 0.
        int[] mapping = new int[HttpMethod.values().length];
        mapping[HttpMethod.GET.ordinal()] = 1;
        mapping[HttpMethod.POST.ordinal()] = 2;
        mapping[HttpMethod.PUT.ordinal()] = 3;
        mapping[HttpMethod.PATCH.ordinal()] = 4;
        mapping[HttpMethod.DELETE.ordinal()] = 5;
        $SwitchMap$com$welbezo$shared$core$api$HttpMethod = mapping;
    }
}
