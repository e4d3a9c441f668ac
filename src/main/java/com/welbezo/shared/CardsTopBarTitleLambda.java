/*
 * Casts its three arguments to String, Boolean and Boolean and returns what
 * CardsTopBarKt.noOpWithInput returns; it captures no state.
 */
package com.welbezo.shared;

import kotlin.jvm.functions.Function3;

public final class CardsTopBarTitleLambda implements Function3 {
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        String title = (String) object;
        Boolean firstFlag = (Boolean) object2;
        Boolean secondFlag = (Boolean) object3;
        return CardsTopBarKt.noOpWithInput(title, firstFlag, secondFlag);
    }
}
