/*
 * Builds a lookup array indexed by GeoLocationErrorNativeOverrideType ordinal, giving 1 for
 * DEVICE_LOCATION, 2 for APP_PERMISSION and 0 for any other constant. Each store sits in its own
 * try, so a NoSuchFieldError for one constant leaves that slot 0 and lets class initialization
 * finish.
 */
package com.welbezo.sportsbook.android.utils;

import com.welbezo.shared.location.domain.usecase.GeoLocationErrorNativeOverrideType;

public abstract class GeoLocationErrorMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$location$domain$usecase$GeoLocationErrorNativeOverrideType;

    static {
        int[] mapping = new int[GeoLocationErrorNativeOverrideType.values().length];
        try {
            mapping[GeoLocationErrorNativeOverrideType.DEVICE_LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[GeoLocationErrorNativeOverrideType.APP_PERMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$location$domain$usecase$GeoLocationErrorNativeOverrideType = mapping;
    }
}
