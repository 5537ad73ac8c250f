package app.monitoring

interface MonitorListenable {
    val monitorListener: ArrayList<MonitorListener>

    /**
     * Duplicates are not checked, so the same listener can be added twice.
     */
    fun addMonitorListener(listener: MonitorListener) {
        monitorListener.add(listener)
    }

    /**
     * ArrayList.remove drops only the first matching entry.
     */
    fun removeMonitorListener(listener: MonitorListener) {
        monitorListener.remove(listener)
    }

    interface MonitorListener {
        fun onMonitorScroll(x: Int, y: Int, oldX: Int, oldY: Int)
    }
}
