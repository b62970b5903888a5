/*
 * emit forwards every value, null included, and suspends for as long as the wrapped collector's
 * emit does.
 */
package collectors

import flow.ValueCollector

/**
 * Kind 0 passes each value straight on to the wrapped collector.
 */
class CollectorWrapper(@JvmField val collector: ValueCollector, @JvmField val kind: Int) : ValueCollector {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
