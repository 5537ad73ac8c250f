/*
 * A stream contract whose suspending collect delivers its values to the given collector.
 */
package flow.collect

interface Flow<T> {
    suspend fun collect(collector: FlowCollector<in T>)
}
