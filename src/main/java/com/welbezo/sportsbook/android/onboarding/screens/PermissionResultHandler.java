/*
 * Turns a Boolean permission answer into a PermissionPromptResult and hands it to the interactor's
 * itemSelected, choosing the permission type from a number fixed at construction.
 */
package com.welbezo.sportsbook.android.onboarding.screens;

import com.welbezo.shared.permissions.PermissionPromptClientInput;
import com.welbezo.shared.permissions.PermissionPromptInteractor;
import com.welbezo.shared.permissions.PermissionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1<Boolean, Unit> {
    public final PermissionPromptInteractor interactor;
    /**
     * Selects the permission type: 0 means LOCATION, and every other value, negatives included,
     * means NOTIFICATION.
     */
    public final int switching_field;

    public PermissionResultHandler(PermissionPromptInteractor permissionPromptInteractor, int i) {
        this.switching_field = i;
        this.interactor = permissionPromptInteractor;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        switch (this.switching_field) {
            case 0:
                // The answer is unboxed here, so a null argument throws NullPointerException
                // before itemSelected runs; the returned Unit carries no information.
                PermissionPromptClientInput.PermissionPromptResult permissionPromptResult = new PermissionPromptClientInput.PermissionPromptResult(PermissionType.LOCATION, obj.booleanValue());
                this.interactor.itemSelected(permissionPromptResult);
                return Unit.INSTANCE;
            default:
                PermissionPromptClientInput.PermissionPromptResult permissionPromptResult2 = new PermissionPromptClientInput.PermissionPromptResult(PermissionType.NOTIFICATION, obj.booleanValue());
                this.interactor.itemSelected(permissionPromptResult2);
                return Unit.INSTANCE;
        }
    }
}
