/*
 * Supplies a no-op two-argument suspend lambda: each invoke call obtains a fresh instance from
 * create, bound to the passed continuation, and drives invokeSuspend once with
 * Result.success(Unit), yielding Unit synchronously.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.welbezo.sportsbook.android

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that completes immediately with [Unit]. */
public class ThrowOnFailureStep(completion: Continuation<Any?>?) : Function2<Any?, Any?, Any?>,
  SuspendLambda(2, completion) {

	internal var label: Int = 0

	override fun invoke(value: Any?, completion: Any?): Any? = invoke(value, completion as Continuation<*>)

	public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
			ThrowOnFailureStep(completion as Continuation<Any?>)

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		COROUTINE_SUSPENDED
		if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		// Because the typed invoke passes a success Result, this only throws when invokeSuspend is
		// resumed directly with a failure.
		result.getOrThrow()
		return Unit
	}

	public fun invoke(value: Any?, completion: Continuation<*>): Any? =
			(create(value, completion) as ThrowOnFailureStep).invokeSuspend(Result.success(Unit))
}
