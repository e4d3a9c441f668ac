/*
 * Lets one class restart either of two composables: classId 0 re-runs
 * BulletedListComponents.TextIcon, and any other value re-runs i.c, each with the stored payload,
 * the composer and flags derived from $xIcon.
 */
package com.welbezo.sportsbook.core.ui.components.text;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;

import com.welbezo.shared.commonui.components.BulletedListIcon;
import com.welbezo.shared.location.error.GeoLocationErrorHeader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.altbeacon.beacon.service.i;

public final class TextSlotLambda implements Function2 {
    public final int classId;
    /**
     * Its runtime type must fit the branch, BulletedListIcon.Text for 0 and GeoLocationErrorHeader
     * otherwise, or the cast throws ClassCastException.
     */
    public final Object $it;
    public final int $xIcon;

    /**
     * Parameter order (flags, selector, payload) differs from field order, so callers must pass
     * them in this order.
     */
    public TextSlotLambda(int xIcon, int classId, Object it) {
        this.classId = classId;
        this.$it = it;
        this.$xIcon = xIcon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit divider;
        // classId selects which composable this shared lambda restarts
        switch (this.classId) {
            case 0:
                o composer = (o) obj;
                ((Integer) obj2).intValue();
                // Example: $xIcon 4 is sent to d.f0 as 5.
                int changedFlags = d.f0(this.$xIcon | 1);
                BulletedListComponents.TextIcon((BulletedListIcon.Text) this.$it, composer, changedFlags);
                divider = Unit.INSTANCE;
                break;
            default:
                o composer2 = (o) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = d.f0(this.$xIcon | 1);
                i.c((GeoLocationErrorHeader) this.$it, composer2, changedFlags2);
                divider = Unit.INSTANCE;
                break;
        }
        return divider;
    }
}
