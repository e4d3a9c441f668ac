/*
 * Acts as the body of a navigation destination. invoke receives a scope, a back-stack entry, a
 * composer and a flags value, and validates them through checkIntArgument. It then reuses or
 * rebuilds an ActionLambda around the stored action and calls i.g with the action twice and that
 * Function1.
 */
package com.welbezo.sportsbook.android.prompts;

import androidx.compose.animation.t;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavBackStackEntry;

import com.welbezo.shared.cards.creator.CreatorComposeHelpers;
import com.welbezo.shared.ui.components.buttons.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import org.altbeacon.beacon.service.i;

public final class PromptComposableRoute implements Function4 {
    /**
     * Supplied at construction and used two ways in invoke: passed straight to i.g, and wrapped in
     * the cached ActionLambda.
     */
    public final Function0 action;

    public PromptComposableRoute(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        t composable = (t) scopeObject;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryObject;
        Composer composer = (Composer) composerObject;
        // The flags argument reaches only checkIntArgument, alongside the scope and entry under
        // the labels "$this$composable" and "it"; nothing else here reads it.
        CreatorComposeHelpers.checkIntArgument((Number) changedObject, composable, "$this$composable", backStackEntry, "it");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1877552070);
        Function0 action = this.action;
        // A new ActionLambda (argument 19) is made only when h reports the action as changed or M
        // returns n.a. Otherwise the object returned by M is used as is.
        boolean changed = composerImpl.h(action);
        Object remembered = composerImpl.M();
        if (changed || remembered == androidx.compose.runtime.n.a) {
            remembered = new ActionLambda(action, 19);
            composerImpl.g0(remembered);
        }
        Function1 resultAction = (Function1) remembered;
        // Runs once after the cache step, matching the single W call that opened it.
        composerImpl.r(false);
        i.g(0, composerImpl, action, action, resultAction);
        return Unit.INSTANCE;
    }
}
