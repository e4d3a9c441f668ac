/*
 * Stores MyReferralsViewData and a no-argument action for a later render. classId 0 forwards the
 * data, action, $$changed and the incoming Composer and int to
 * MyReferralsCardKt.recomposeMyReferralsCard and returns its result. Any other classId calls u.l
 * with the data, action, Composer and adjusted flags and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.MyReferralsViewData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MyReferralsCardContent implements Function2 {
    public final int classId;
    public final MyReferralsViewData $data;
    public final Function0 $onAction;
    public final int $$changed;

    public MyReferralsCardContent(MyReferralsViewData myReferralsViewData, Function0 function0, int n, int i) {
        classId = i;
        $data = myReferralsViewData;
        $onAction = function0;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return MyReferralsCardKt.recomposeMyReferralsCard($data, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // The adjusted flags are $$changed with 1 ORed in, so 3 stays 3 and 18 becomes 19,
                // and the result is run through d.f0.
                int i2 = 1 | i;
                kotlinx.coroutines.test.u.l($data, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
