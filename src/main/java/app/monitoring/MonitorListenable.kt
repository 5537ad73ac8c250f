/*
 * Implementers supply a mutable listener list, and the default add and remove methods edit it in
 * place. getMonitorListener must therefore return the same list on every call, or registrations
 * are lost.
 */
package app.monitoring

interface MonitorListenable {
    fun getMonitorListener(): ArrayList<MonitorListener>

    fun addMonitorListener(listener: MonitorListener) {
        getMonitorListener().add(listener)
    }

    fun removeMonitorListener(listener: MonitorListener) {
        getMonitorListener().remove(listener)
    }

    interface MonitorListener {
        fun onMonitorScroll(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int)
    }
}
