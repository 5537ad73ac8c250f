/*
 * Wraps a no-argument lambda as a function object whose invoke forwards to it.
 */
package app.main.listener

class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
