/*
 * Lets many two-callback composables be stored behind one Function2 type. The two callbacks and a
 * changed value are captured at construction, and invoke, given a composer and an int, calls the
 * composable picked by a fixed index. Index 0 forwards to invokeCommonLimitsHistoryScreen with
 * both the captured changed value and the incoming int and returns that call's result. Every other
 * index derives a changed value from the captured one, passes the two callbacks, the composer and
 * that value to its composable, and returns Unit. The callbacks always go in the same order,
 * callback first.
 */
package com.welbezo.shared.ui;

import com.welbezo.domain.betslipv2.repo.BetslipComposeHelpers;
import com.welbezo.sportsbook.android.appblocking.components.AppBlockingComponentsKt;
import com.welbezo.sportsbook.android.auth.screens.ForgotPasswordVerificationComposables;
import com.welbezo.sportsbook.android.fancash.convertv2.ConfirmationScreens;
import com.welbezo.sportsbook.android.launchgate.LaunchGateScreenKt;
import com.welbezo.sportsbook.android.mfa.MfaEnrollmentScreenKt;
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodComposables;
import com.welbezo.sportsbook.android.responsiblegaming.components.RestrictWithdrawalCancellationComponents;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutAcknowledgementScreenKt;
import com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutScreenComposables;
import com.welbezo.sportsbook.android.tax.documents.TaxDocumentsComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResponsibleGamingComposeLambda implements Function2 {
    /**
     * Values 1 to 18 each name one composable, and every value outside 0 to 18 reaches the default
     * branch, which calls O.e.
     */
    public final /* synthetic */ int caseIndex;
    /**
     * Always the first callback argument of the chosen composable.
     */
    public final /* synthetic */ Function0 callback;
    /**
     * Always the second callback argument, after callback.
     */
    public final /* synthetic */ Function0 secondCallback;
    /**
     * Read on every branch: branch 0 passes it as is, and the others pass changed | 1 through
     * d.f0.
     */
    public final /* synthetic */ int changed;

    /**
     * The index is the last parameter and changed the one before it: new
     * ResponsibleGamingComposeLambda(a, b, 6, 14) stores changed 6 and runs the restrict deposit
     * methods route.
     */
    public /* synthetic */ ResponsibleGamingComposeLambda(Function0 function0, Function0 function02, int i, int i2) {
        caseIndex = i2;
        callback = function0;
        secondCallback = function02;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0 -> {
                // The only branch that forwards the int from invoke and returns the callee's value
                // instead of Unit.
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommonLimitsHistoryScreenKt.invokeCommonLimitsHistoryScreen(
                        callback,
                        secondCallback,
                        changed,
                        composer,
                        intValue
                );
            }
            case 1 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                // This example holds for this and every later branch: a captured changed of 6
                // becomes 7, and 7 stays 7, before d.f0 is applied.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                AppBlockingComponentsKt.AppBlockingScreen(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 2 -> {
                // Index 2 goes to ForgotPasswordVerificationRoute from the auth screens package,
                // with the same argument order as index 1.
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                ForgotPasswordVerificationComposables.ForgotPasswordVerificationRoute(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 3 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 3 calls ConfirmationScreen from the fan cash convert package. A composer
                // of the wrong type fails at the cast above, before any call.
                ConfirmationScreens.ConfirmationScreen(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 4 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 4 and index 11 both call into the same one-letter class, member f here and
                // h there, with identical arguments.
                com.launchdarkly.sdk.android.integrations.a.f(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 5 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 5 passes the callbacks, the composer and the adjusted changed value to d.d
                // in the same four-argument shape.
                androidx.camera.core.d.d(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 6 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 6 calls LaunchGateScreen. Like every branch from 1 on, it returns Unit
                // whatever the callee does.
                LaunchGateScreenKt.LaunchGateScreen(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 7 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 7 calls MfaEnrollmentScreen with callback first and secondCallback second.
                MfaEnrollmentScreenKt.MfaEnrollmentScreen(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 8 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 8 calls b.a with the same four arguments.
                com.datadog.android.log.internal.logger.b.a(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 9 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 9 calls k.g. The composer passed is the one cast from invoke's first
                // argument, not one stored in this object.
                com.datadog.android.okhttp.k.g(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 10 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 10 and the default branch both call members of O, k here and e there.
                com.launchdarkly.sdk.android.O.k(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 11 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                com.launchdarkly.sdk.android.integrations.a.h(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 12 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 12 follows the same shape: two callbacks, the composer and the adjusted
                // changed value, then Unit.
                androidx.work.impl.u.h(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 13 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 13 calls ResponsibleGamingLimitsHost, a member of BetslipComposeHelpers,
                // which the limits history lambda also uses for one of its branches.
                BetslipComposeHelpers.ResponsibleGamingLimitsHost(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 14 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 14 calls RestrictDepositMethodsRoute, and 15 to 17 continue with the other
                // responsible gaming components.
                DepositMethodComposables.RestrictDepositMethodsRoute(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 15 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 15 calls RestrictWithdrawalCancellationRoute with callback ahead of
                // secondCallback.
                RestrictWithdrawalCancellationComponents.RestrictWithdrawalCancellationRoute(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 16 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                TimeoutAcknowledgementScreenKt.TimeoutAcknowledgementScreen(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 17 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                TimeoutScreenComposables.showLimitsNavigation(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            case 18 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                // Index 18 calls taxDocumentsScreen from the tax documents package; it is the last
                // named index.
                TaxDocumentsComposablesKt.taxDocumentsScreen(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
            // Runs for 19 and for any index outside 0 to 18, for example 25 or -1, calling O.e.
            default -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                com.launchdarkly.sdk.android.O.e(
                        callback,
                        secondCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
