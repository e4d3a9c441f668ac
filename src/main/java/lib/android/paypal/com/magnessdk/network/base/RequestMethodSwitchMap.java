/*
 * Same kind of ordinal-to-case table as RequestEventSwitchMap, for RequestMethod: GET gives 1,
 * POST gives 2, any other constant keeps 0.
 */
package lib.android.paypal.com.magnessdk.network.base;

import lib.android.paypal.com.magnessdk.RequestMethod;

// Maps RequestMethod ordinals to switch case numbers.
public abstract class RequestMethodSwitchMap {
    public static final int[] switchMap;

    static {
        int[] map = new int[RequestMethod.values().length];
        switchMap = map;
        try {
            map[RequestMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[RequestMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
