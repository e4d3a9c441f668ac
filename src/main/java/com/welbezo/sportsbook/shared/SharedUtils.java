package com.welbezo.sportsbook.shared;

import com.datadog.android.trace.TracingHeaderType;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds the hosts whose requests the HTTP clients trace, each with the tracing headers it gets.
 */
public final class SharedUtils {
    public static final Map<String, Set<TracingHeaderType>> tracedHosts = new LinkedHashMap<>();

    static {
        // Each listed host gets the same two header types, as in the GraphQL engine's map.
        for (String host : new String[] {"sportsbook.example", "sportsbook-web.example"}) {
            Set<TracingHeaderType> types = new LinkedHashSet<>();
            types.add(TracingHeaderType.DATADOG);
            types.add(TracingHeaderType.TRACECONTEXT);
            tracedHosts.put(host, types);
        }
    }
}
