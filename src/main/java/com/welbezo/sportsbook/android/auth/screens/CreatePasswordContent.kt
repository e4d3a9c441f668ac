package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.FillElement
import com.welbezo.android.betslip.components.CallbackAction
import com.welbezo.android.betslip.components.CallbackValueLambda
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldType
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.feature.betslip.core.providers.ProvidersLambda
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponentKt
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponentKt
import com.welbezo.shared.ui.components.text.CommonTextItemComponentKt
import com.welbezo.shared.ui.marquee.MarqueeLambda
import com.welbezo.sportsbook.android.auth.AuthLambda
import com.welbezo.sportsbook.android.auth.CommonInputFieldKt

/**
 * Content of the create-password screen: title, subtitle, error notification, input field and button.
 */
class CreatePasswordContent(
    @JvmField val onInput: Function1<Any?, Any?>,
    @JvmField val screenData: CreatePasswordScreenData,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        unused: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val composer = composerArg as androidx.compose.runtime.s
        val changed = (changedArg as Number).toInt()
        // 0x11 keeps bits 0 and 4; only the value 16 together with composer.D() skips the body, so
        // nothing below is emitted on that path.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.Q()
        } else {
            composer.W(-70380235)
            val onInput = this.onInput
            val inputChanged = composer.h(onInput)
            var backAction = composer.M()
            val empty = androidx.compose.runtime.n.a
            // The back lambda is rebuilt only when onInput changes or no value is stored yet; it
            // wraps onInput with tag 4.
            if (inputChanged || backAction === empty) {
                backAction = CallbackAction(onInput, 4)
                composer.g0(backAction)
            }
            val onBack = backAction as Function0<*>
            composer.r(false)
            androidx.versionedparcelable.a.b(false, onBack, composer, 0, 1)
            val modifier = androidx.compose.ui.p.a
            val fillElement: FillElement = androidx.compose.foundation.layout.k1.c
            val padding = 16f
            val boxModifier = androidx.compose.foundation.layout.b.z(fillElement, 0.0f, 0.0f, 0.0f, padding, 7)

            // Box layout node
            val boxPolicy = androidx.compose.foundation.layout.u.e(androidx.compose.ui.b.a, false)
            val boxHash = composer.P
            val boxLocals = composer.o()
            val boxMaterialized = androidx.compose.ui.a.d(composer, boxModifier)
            val nodeConstructor = androidx.compose.ui.node.q.b
            composer.a0()
            // composer.O chooses between creating the node and reusing it; the setters below run
            // in both cases, and the column block repeats this exact order.
            if (composer.O) {
                composer.n(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.q.f
            androidx.compose.runtime.d.a0(composer, boxPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.q.e
            androidx.compose.runtime.d.a0(composer, boxLocals, setLocals)
            val setHash = androidx.compose.ui.node.q.g
            // The hash is written on insertion or when the stored value differs from boxHash, so
            // an unchanged hash skips the write.
            if (composer.O || composer.M() != boxHash) {
                unnamed.ComposeOutlines.applyCompositeKeyHash(boxHash, composer, boxHash, setHash)
            }
            val setModifier = androidx.compose.ui.node.q.d
            androidx.compose.runtime.d.a0(composer, boxMaterialized, setModifier)
            // boxScope is used later to align the button within the box.
            val boxScope = androidx.compose.foundation.layout.A.a

            // Column layout node
            val columnPolicy = androidx.compose.foundation.layout.G.a(
                androidx.compose.foundation.layout.n.c,
                androidx.compose.ui.b.m,
                composer,
                0
            )
            // The column repeats the box's node sequence with its own policy, its own locals and
            // the plain modifier, reusing nodeConstructor and the same setters.
            val columnHash = composer.P
            val columnLocals = composer.o()
            val columnMaterialized = androidx.compose.ui.a.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.n(nodeConstructor)
            } else {
                composer.j0()
            }
            androidx.compose.runtime.d.a0(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d.a0(composer, columnLocals, setLocals)
            if (composer.O || composer.M() != columnHash) {
                unnamed.ComposeOutlines.applyCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            androidx.compose.runtime.d.a0(composer, columnMaterialized, setModifier)

            val screenData = this.screenData
            CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                screenData.title,
                androidx.compose.foundation.layout.b.x(modifier, padding, 0.0f, 2), 0L, false, null, null, 0, 0, null, 0L,
                null, null, false, null, composer, 48, 0, 16380
            )
            okhttp3.internal.platform.d.m(12f, composer, 6)
            CommonTextItemComponentKt.CommonTextItemComponent_ZtDV1lA(
                screenData.subtitle,
                androidx.compose.foundation.layout.b.x(modifier, padding, 0.0f, 2), 0L, false, null, null, 0, 0, null, 0L,
                null, null, false, null, composer, 48, 0, 16380
            )
            // error may be null and is passed on unchanged.
            val error: NotificationBoxViewData? = screenData.error
            composer.W(-1589181728)
            var dismissAction = composer.M()
            // The dismiss and animation callbacks capture nothing, so each is created once and is
            // never rebuilt on recomposition.
            if (dismissAction === empty) {
                dismissAction = MarqueeLambda(8)
                composer.g0(dismissAction)
            }
            val onDismiss = dismissAction as Function0<*>
            var animationCallback = unnamed.ComposeOutlines.replaceGroupRememberedValue(-1589180128, composer, false)
            if (animationCallback === empty) {
                animationCallback = AuthLambda(6)
                composer.g0(animationCallback)
            }
            val onAnimation = animationCallback as Function1<*, *>
            composer.r(false)
            CommonNotificationBoxComponentKt.NotificationWithAnimation(
                error, true, onDismiss, onAnimation,
                androidx.compose.foundation.layout.b.y(modifier, padding, 8f, padding, 24f), composer, 3504, 0
            )
            okhttp3.internal.platform.d.m(40f, composer, 6)
            val field: InputFieldViewData = screenData.field
            composer.W(-1589170758)
            val fieldInputChanged = composer.h(onInput)
            var valueCallback = composer.M()
            // Rebuilt whenever onInput changes; this value callback wraps onInput with tag 21,
            // while the back action above uses tag 4.
            if (fieldInputChanged || valueCallback === empty) {
                valueCallback = CallbackValueLambda(onInput, 21)
                composer.g0(valueCallback)
            }
            val onValueChange = valueCallback as Function1<*, *>
            composer.r(false)
            // Password fields get the double-line style and every other field type gets the
            // single-line one; strength is passed as is.
            CommonInputFieldKt.CommonInputField(
                field, onValueChange, null, null, false,
                if (screenData.field.type == InputFieldType.PASSWORD) InputLineStyle.DoubleLine else InputLineStyle.SingleLine,
                null, screenData.strength, false, false, composer, 27648, 0, 3428
            )
            composer.r(true)

            // The button modifier comes from boxScope.align, so the button is positioned inside
            // the box rather than in the column's flow.
            val button: ButtonViewData = screenData.button.button
            val buttonModifier = androidx.compose.foundation.layout.k1.e(
                boxScope.align(
                    androidx.compose.foundation.layout.b.x(modifier, padding, 0.0f, 2),
                    androidx.compose.ui.b.h
                ),
                1.0f
            )
            composer.W(-751415663)
            // The click lambda depends on both onInput and screenData, so a new screenData object
            // rebuilds it, unlike the callbacks above that depend on onInput only.
            val buttonInvalid = composer.h(onInput) or composer.j(screenData)
            var clickAction = composer.M()
            if (buttonInvalid || clickAction === empty) {
                clickAction = ProvidersLambda(28, onInput, screenData)
                composer.g0(clickAction)
            }
            val onClick = clickAction as Function0<*>
            composer.r(false)
            CommonButtonViewDataComponentKt.CommonButtonViewDataComponent_adBvh6Q(
                button, buttonModifier, null, null, false, false,
                false, false, 0.0f, 0.0f, null, 0.0f, null, false, null, false, 0, onClick, composer, 0, 0, 131068
            )
            composer.r(true)
        }
        return Unit
    }
}
