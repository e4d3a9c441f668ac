/*
 * Wraps one androidx.compose.runtime.internal.i and a changed bit mask as a Kotlin Function2 that,
 * when invoked with a composer, passes that content to one of nine fixed functions chosen by kind.
 * Every branch works the same way. It sets bit 0 of the stored changed value, runs it through
 * androidx.compose.runtime.d.f0, forwards the result after the composer, and returns
 * Unit.INSTANCE.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import com.welbezo.sportsbook.android.casino.ui.modal.ModalComposablesKt;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.fancash.convertv2.FanCashConvertV2Content;
import com.welbezo.sportsbook.android.settings.ui.SettingsComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes one of several content-wrapping composables, chosen by {@code kind}. */
public final class ComposeContentLambda implements Function2 {
    /**
     * Selects the target. Values 0 to 7 each pick one call, and any other value, including 8 and
     * negatives, falls to SettingsComposablesKt.SettingsSectionContainer.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.i content;
    /**
     * Fixed at construction; every branch derives its flags from this field, not from the
     * changedArg given to invoke.
     */
    public final int changed;

    /**
     * The parameter order (content, changed, kind) differs from the field order, so callers must
     * pass kind last.
     */
    public ComposeContentLambda(androidx.compose.runtime.internal.i content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                // Example: changed 4 becomes 5 after the OR and then goes through f0. A value
                // whose bit 0 is already set, such as 5, is left as it is by the OR.
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                LimitsStoreFile.renderScreen(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                kotlinx.coroutines.test.u.j(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.l(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                lib.android.paypal.com.magnessdk.filesystem.a.k(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                ModalComposablesKt.RoundedButton(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                ModalComposablesKt.ColumnContainer(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                CommonComposables.BottomSheetContainer(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                FanCashConvertV2Content.IconBackdrop(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.d.f0(changed | 1);
                SettingsComposablesKt.SettingsSectionContainer(content, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
