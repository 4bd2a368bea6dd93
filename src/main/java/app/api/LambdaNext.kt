/*
 * Adapts a suspending block into Transformer.Next, so proceed just runs the block and returns its
 * result.
 */
package app.api

typealias ApiCallCancellableBlock = suspend () -> Any?

class LambdaNext(
    private val function: ApiCallCancellableBlock,
) : Transformer.Next<Any?> {

    override suspend fun proceed(): Any? {
        return function()
    }
}
