package app.main;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SheetState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine whose only work is to start LaunchedStateCoroutine in scope. It returns Unit without
 * waiting for that child.
 */
public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final CoroutineScope scope;
	public final SheetState state;

	public LaunchCoroutine(CoroutineScope scope, SheetState state, Continuation continuation) {
		super(2, continuation);
		this.scope = scope;
		this.state = state;
	}

	/**
	 * Creates a new LaunchCoroutine instance for the continuation
	 * @param obj ignored
	 * @param completion continuation
	 * @return The new LaunchCoroutine
	 */
	@Override
	public final Continuation create(Object obj, Continuation completion) {
		// Copies scope and state into a fresh instance, so each start gets its own continuation.
		return new LaunchCoroutine(this.scope, state, completion);
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		return ((LaunchCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
	}

	/**
	 * Simply launches another coroutine
	 * @param result the result to be consumed
	 * @return Unit
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);

		// The null continuation makes this a template. Launching it creates an instance with its
		// own completion.
		LaunchedStateCoroutine coroutine = new LaunchedStateCoroutine(this.state, null);
		BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);

		return Unit.INSTANCE;
	}
}
