/*
 * Builds, once at class initialisation, a table from RequestEvent ordinal to the case number
 * BeaconServiceHandler switches on, so that switch does not rely on the enum's declaration order.
 */
package lib.android.paypal.com.magnessdk.network.base;

import lib.android.paypal.com.magnessdk.RequestEvent;

// Maps RequestEvent ordinals to switch case numbers.
public abstract class RequestEventSwitchMap {
    public static final int[] switchMap;

    static {
        // One slot per constant; an unlisted constant keeps 0 and falls to default.
        int[] map = new int[RequestEvent.values().length];
        switchMap = map;
        // Each entry has its own try, so a constant missing at run time skips only that entry.
        try {
            map[RequestEvent.GET_REQUEST_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[RequestEvent.GET_REQUEST_SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            switchMap[RequestEvent.GET_REQUEST_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            switchMap[RequestEvent.POST_REQUEST_STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            switchMap[RequestEvent.POST_REQUEST_SUCCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            switchMap[RequestEvent.POST_REQUEST_ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
