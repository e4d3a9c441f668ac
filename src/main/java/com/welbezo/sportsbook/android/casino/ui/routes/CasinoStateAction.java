/*
 * Runs one of many small state actions picked by an id fixed at construction, all working on a
 * single MutableState. Most ids write into the state: set it to true, set it to false, clear it to
 * null, or flip a boolean. The others read it and return a Boolean: a progress check, a
 * drawer-open check, or validation of self-exclusion form fields. Casts assume the state holds the
 * type that the chosen id expects. A value of another type throws ClassCastException, and unboxing
 * a null throws NullPointerException.
 */
package com.welbezo.sportsbook.android.casino.ui.routes;

import androidx.compose.runtime.MutableState;

import com.welbezo.shared.cards.search.SearchAnalyticsInitiationLocation;
import com.welbezo.shared.cards.search.SearchAnalyticsService;
import com.welbezo.sportsbook.android.betslip.ui.DrawerState;
import com.welbezo.sportsbook.android.casino.ui.CasinoTab;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CasinoStateAction implements Function0 {
    /**
     * Selects the branch in invoke. Any value above 28, or below 0, falls to the default branch,
     * which clears the state to null.
     */
    public final int $classId;
    public final MutableState $state;

    /**
     * The state comes first and the id second, the reverse of the field order.
     */
    public CasinoStateAction(MutableState state, int i) {
        this.$classId = i;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        boolean booleanValue;
        DrawerState drawerState;
        boolean ssnValid;
        boolean last4Valid;
        boolean hasAddress;
        switch (this.$classId) {
            case 0:
                // Reports a search start tagged with the CASINO location before switching the tab.
                // The event is therefore recorded even though the tab value is only written
                // afterwards.
                SearchAnalyticsService.Companion.get().searchInitiated(SearchAnalyticsInitiationLocation.CASINO);
                this.$state.setValue(CasinoTab.SEARCH);
                return Unit.INSTANCE;
            case 1:
                // Exact float comparison: 1.0f gives true, while 0.999f or a slightly overshooting
                // 1.0001f gives false. Any Number type is accepted through floatValue.
                booleanValue = ((Number) this.$state.getValue()).floatValue() == 1.0f;
                return Boolean.valueOf(booleanValue);
            case 2:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3: {
                MutableState state = this.$state;
                // Flips a stored Boolean, so true becomes false and false becomes true. Ids 7, 14,
                // 19 and 26 do the same. A null value here throws NullPointerException when
                // unboxed.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 4:
                // Returns the stored Boolean itself, which may be null, rather than a copy of it.
                obj = (Boolean) this.$state.getValue();
                return obj;
            case 5:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7: {
                MutableState state = this.$state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 8:
                // Clears the state; ids 10, 13, 16, 17, 18 and the default branch also write null.
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 14: {
                MutableState state = this.$state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 15:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 19: {
                MutableState state = this.$state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 20:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                drawerState = (DrawerState) this.$state.getValue();
                // True only for DrawerState.Opened; every other drawer state, and null, gives
                // false.
                booleanValue = drawerState == DrawerState.Opened;
                return Boolean.valueOf(booleanValue);
            case 22:
                // Both rules must hold: not blank and exactly 9 characters. For example,
                // "123456789" passes, "12345678" fails on length, and nine spaces fail the blank
                // check despite having length 9.
                if (!StringsKt.isBlank(((SelfExclusionUserFormData) this.$state.getValue()).getFullSSN()) && ((SelfExclusionUserFormData) this.$state.getValue()).getFullSSN().length() == 9) {
                    ssnValid = true;
                } else {
                    ssnValid = false;
                }
                return Boolean.valueOf(ssnValid);
            case 23:
                // Same pattern with a length of 4: "1234" passes, while "12345" and four spaces
                // fail.
                if (!StringsKt.isBlank(((SelfExclusionUserFormData) this.$state.getValue()).getLast4SSN()) && ((SelfExclusionUserFormData) this.$state.getValue()).getLast4SSN().length() == 4) {
                    last4Valid = true;
                } else {
                    last4Valid = false;
                }
                return Boolean.valueOf(last4Valid);
            case 24:
                // Only checks for a non-empty string, so a single space counts as an address here,
                // unlike the blank checks above.
                if (((SelfExclusionUserFormData) this.$state.getValue()).getAddress1().length() > 0) {
                    hasAddress = true;
                } else {
                    hasAddress = false;
                }
                return Boolean.valueOf(hasAddress);
            case 25:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26: {
                MutableState state = this.$state;
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 27:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.$state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
