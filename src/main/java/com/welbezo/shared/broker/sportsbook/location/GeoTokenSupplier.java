/*
 * Defers a token error formatting call until invoke runs, keeping the Unit and Integer code
 * captured at construction and choosing access-token or tracker-token formatting by kind.
 */
package com.welbezo.shared.broker.sportsbook.location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GeoTokenSupplier implements Function0 {
    // Selects which token mapping invoke runs
    public final int kind;
    public final Unit unit;
    public final Integer code;

    public GeoTokenSupplier(Unit unit, Integer num, int i) {
        this.kind = i;
        this.unit = unit;
        this.code = num;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultLocationDataSourceMappings$mapFanaticsGeoAccessToken$3.formatAccessTokenError(this.unit, this.code);
            // Any kind other than 0 falls through to tracker-token formatting, so kind 1 and kind
            // 5 both reach it.
            default:
                return DefaultLocationDataSourceMappings$mapFanaticsGeoTrackerToken$3.formatTrackerTokenError(this.unit, this.code);
        }
    }
}
