/*
 * The receiving side of a flow, where emit suspends while it handles one value.
 */
package flow.collect

interface FlowCollector<T> {
    suspend fun emit(value: T)
}
