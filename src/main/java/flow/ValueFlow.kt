/*
 * collect is suspending and takes a ValueCollector to receive the values.
 */
package flow

/**
 * A cold stream of values, delivered on each collect.
 */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}
