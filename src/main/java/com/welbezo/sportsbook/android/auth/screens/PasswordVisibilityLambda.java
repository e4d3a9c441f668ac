/*
 * Holds one state object and renders a composable from it, chosen by $$changed. Variant 0 reads
 * the state as a Boolean to pick the hide or show label. It then gets a StateSetterAction for that
 * state and passes the label and action to k.d. Variants 1 and 2 read the same field as an e and
 * call b.e with k1.g, sized from the e's a plus 16. All three branches call Q() instead of drawing
 * when the low changed bits equal 2 and D() is true.
 */
package com.welbezo.sportsbook.android.auth.screens;

import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction;
import com.welbezo.sportsbook.android.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PasswordVisibilityLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int $$changed;
    /**
     * The expected value type depends on the variant: a Boolean for variant 0, and an e for
     * variants 1 and 2. A state of any other type throws ClassCastException when invoke runs.
     */
    public final androidx.compose.runtime.q0 $visible$delegate;

    public PasswordVisibilityLambda(androidx.compose.runtime.q0 state, int variant) {
        this.$$changed = variant;
        this.$visible$delegate = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$$changed) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
                    androidx.compose.runtime.q0 visibleState = this.$visible$delegate;
                    String label = org.altbeacon.beacon.service.i.I(composer, ((Boolean) visibleState.getValue()).booleanValue() ? R.string.password_field_hide : R.string.password_field_show);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.W(1957844919);
                    Object remembered = composerImpl.M();
                    // A StateSetterAction with argument 1 is created and passed to g0 only when
                    // M() returns n.a. Any other value returned by M() is cast to Function0 and
                    // used as the toggle as it is.
                    if (remembered == androidx.compose.runtime.n.a) {
                        remembered = new StateSetterAction(visibleState, 1);
                        composerImpl.g0(remembered);
                    }
                    Function0 onToggle = (Function0) remembered;
                    composerImpl.r(false);
                    com.datadog.android.okhttp.k.d(48, composerImpl, null, label, onToggle);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
                    // For example, an e whose a is 8 gives 24 to k1.g.
                    androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.k1.g(androidx.compose.ui.p.a, ((androidx.compose.ui.unit.e) this.$visible$delegate.getValue()).a + 16));
                } else {
                    ((ComposerImpl) composer).Q();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
                    androidx.compose.foundation.layout.b.e(composer, androidx.compose.foundation.layout.k1.g(androidx.compose.ui.p.a, ((androidx.compose.ui.unit.e) this.$visible$delegate.getValue()).a + 16));
                } else {
                    ((ComposerImpl) composer).Q();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
