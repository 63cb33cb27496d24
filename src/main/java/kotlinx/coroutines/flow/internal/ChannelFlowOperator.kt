package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Intermediate operator that collects the upstream [flow] in the context of this channel flow.
 * When no channel is required ([Channel.OPTIONAL_CHANNEL]) and the dispatcher does not change,
 * the upstream is collected directly, without a channel.
 */
internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val flow: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    /**
     * Upstream collection that subclasses supply. It runs directly in the caller's context,
     * undispatched in a merged context, or inside a producer coroutine that sends into a channel.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    final override suspend fun collect(collector: FlowCollector<T>) {
        // Only OPTIONAL_CHANNEL may skip the channel. Any explicit capacity or buffer setting
        // always goes through super.collect.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // Context of the calling coroutine, compared below to decide whether a context switch
            // is needed at all.
            val collectContext = coroutineContext
            val newContext = collectContext + context // compute resulting collection context
            // #1: If the resulting context happens to be exactly the same as it was before (common case) then proceed
            if (newContext == collectContext)
                return flowCollect(collector)
            // #2: If we don't need to change the dispatcher we can collect undispatched in the new context
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor])
                return collectWithContextUndispatched(newContext, collector)
        }
        // #3: Otherwise use the default implementation
        super.collect(collector)
    }

    /**
     * Collects the upstream in [newContext] without dispatching, emitting to [collector] in its original context.
     */
    private suspend fun collectWithContextUndispatched(newContext: CoroutineContext, collector: FlowCollector<T>) {
        // sending and no-op collectors do not depend on the context they are invoked in
        val originalContextCollector: FlowCollector<T> = when (collector) {
            is SendingCollector, is NopCollector -> collector
            else -> UndispatchedContextCollector(collector, coroutineContext)
        }
        // invoke withContextUndispatched directly for performance & cleaner stack traces on exceptions
        withContextUndispatched(newContext, originalContextCollector, threadContextElements(newContext)) {
            // Here it is the wrapped collector, so each emitted value is handed back to the
            // caller's original context.
            flowCollect(it)
        }
    }

    /**
     * Producer side of the channel: every upstream value is sent into the scope's channel.
     */
    public final override suspend fun collectTo(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    final override fun toString(): String = "$flow -> ${super.toString()}"
}
