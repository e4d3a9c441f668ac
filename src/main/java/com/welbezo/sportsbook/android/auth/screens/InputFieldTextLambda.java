/*
 * Renders one piece of an input field's text from the captured InputFieldViewData. Variant 0 draws
 * the title with B8.b in AppTypography.baseTextStyle. Any other variant draws the error message
 * through InputAlertMessage, together with the field's icon. Both branches call Q() instead of
 * drawing when the low changed bits equal 2 and D() is true.
 */
package com.welbezo.sportsbook.android.auth.screens;

import androidx.compose.material.B8;
import com.welbezo.shared.commonui.model.InputFieldViewData;
import com.welbezo.sportsbook.android.kyc.ui.review.KycFormComposablesKt;
import com.welbezo.sportsbook.android.theme.AppTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFieldTextLambda implements Function2 {
    // Selects which composable invoke renders.
    public final int $$changed;
    public final InputFieldViewData $fieldData;

    public InputFieldTextLambda(InputFieldViewData fieldData, int variant) {
        this.$$changed = variant;
        this.$fieldData = fieldData;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$$changed) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The low two bits of changed are tested against 2. If they equal 2 and D()
                // returns true, Q() runs and nothing is drawn. Otherwise the title is drawn; for
                // example, a changed value of 0 or 1 always draws.
                if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
                    B8.b(this.$fieldData.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.baseTextStyle, composer, 0, 0, 65534);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !((ComposerImpl) composer).D()) {
                    InputFieldViewData fieldData = this.$fieldData;
                    String errorInfo = fieldData.getErrorInfo();
                    // A null error text becomes the empty string, so InputAlertMessage always
                    // receives a non-null message.
                    KycFormComposablesKt.InputAlertMessage(null, errorInfo == null ? "" : errorInfo, fieldData.getIcon(), composer, 0);
                } else {
                    ((ComposerImpl) composer).Q();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
