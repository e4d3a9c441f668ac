/*
 * Implements Kotlin's no-argument function type so one class can stand in for many small lambdas,
 * with the constructor's id fixed for the life of each instance. On each call, invoke switches on
 * that id and returns one of several things: a kotlinx.serialization ObjectSerializer for a
 * singleton screen object, a new Compose snapshot state holder with a fixed starting value, an
 * empty list, a started interactor, or Unit (sometimes after writing a log line). Each call builds
 * new serializers and state holders, so callers that need one shared value must keep what they
 * receive. Ids outside 0 to 28 take the default branch.
 */
package com.welbezo.sportsbook.android.navigation;

import com.welbezo.shared.core.CoreInteractor;
import com.welbezo.shared.notifications.NotificationsInteractor;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2;
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared initializers; the id picks which one runs.
public final class NavSerializerFactory implements Function0 {
    /**
     * Selects the branch in invoke; it is final, so an instance returns the same kind of value on
     * every call.
     */
    public final int id;

    public NavSerializerFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                // The serializer pairs this serial name with the singleton, so encoding writes
                // only the name and decoding returns INSTANCE; changing the string changes the
                // encoded form. The empty Annotation array attaches no class-level annotations.
                return new kotlinx.serialization.internal.ObjectSerializer("com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.RestrictDepositMethodsScreen",
                        RestrictDepositMethodsScreen.INSTANCE, new Annotation[0]);
            case 1:
                return new kotlinx.serialization.internal.ObjectSerializer("com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.RestrictWithdrawalCancellationScreen",
                        RestrictWithdrawalCancellationScreen.INSTANCE, new Annotation[0]);
            case 2:
                return new kotlinx.serialization.internal.ObjectSerializer("com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.SelfExclusionScreen",
                        SelfExclusionScreen.INSTANCE, new Annotation[0]);
            case 3:
                return new kotlinx.serialization.internal.ObjectSerializer("com.welbezo.sportsbook.android.navigation.NavScreen.ResponsibleGaming.TimeoutScreen",
                        TimeoutScreen.INSTANCE, new Annotation[0]);
            case 4:
                return new kotlinx.serialization.internal.ObjectSerializer("com.welbezo.sportsbook.android.navigation.NavScreen.Unknown",
                        UnknownScreen.INSTANCE, new Annotation[0]);
            case 5:
                return new kotlinx.serialization.internal.ObjectSerializer("com.welbezo.sportsbook.android.navigation.NavScreen.Wallet.WireTransferScreen",
                        WireTransferScreen.INSTANCE, new Annotation[0]);
            case 6:
                // Cases 6 to 10, and several later ids, do no work and return Unit, Kotlin's value
                // for a lambda with no result.
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // structuralEqualityPolicy treats writing an equal value as no change, so readers
                // are only invalidated when the new value differs by equals.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 12:
                // The state starts as an empty map.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(kotlin.collections.MapsKt.emptyMap(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 13:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                // The form state starts with ten empty strings and a zero in its last argument.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new SelfExclusionUserFormData("", "", "",
                        "", "", "", "", "", "", "", 0), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new SelfExclusionFormData2(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                {
                    // start is called before returning, so the caller gets an interactor that is
                    // already started; every call to invoke calls start again on whatever get
                    // returns.
                    CoreInteractor interactor = NotificationsInteractor.Companion.get();
                    interactor.start();
                    return interactor;
                }
            case 20:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return Unit.INSTANCE;
            case 22:
                // No snapshot state here: this branch returns a plain empty list.
                return kotlin.collections.CollectionsKt.emptyList();
            case 23:
                // Writes a debug line through Timber before returning Unit.
                timber.log.Timber.d("User logged out during startup due to earlier failure");
                return Unit.INSTANCE;
            case 24:
                return Unit.INSTANCE;
            case 25:
                return Unit.INSTANCE;
            case 26:
                return Unit.INSTANCE;
            case 27:
                // Unlike the other boolean states, this one starts as true.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                System.out.println("ERROR FROM PaySafe WebView");
                return Unit.INSTANCE;
            // Any unlisted id, including negative ones, ends up here and prints the same line to
            // standard output as case 28.
            default:
                System.out.println("ERROR FROM PaySafe WebView");
                return Unit.INSTANCE;
        }
    }
}
