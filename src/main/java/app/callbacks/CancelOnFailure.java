/*
 * Completion callback that removes one request from the queue's request vector when the coroutine
 * that owns it finishes.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Обратный вызов завершения корутины, который удаляет запрос из очереди.
 */
public final class CancelOnFailure implements Function1 {

    public final AccountStatementViewModel queue;

    public final AppVersionMapper.Request request;

    public CancelOnFailure(AccountStatementViewModel queue, AppVersionMapper.Request request) {
        this.queue = queue;
        this.request = request;
    }

    @Override
    public final Object invoke(Object throwable) {
        // The argument is ignored, so removal happens whether the coroutine completed normally or
        // with a throwable.
        this.queue.requests.remove(request);
        return Unit.INSTANCE;
    }
}
