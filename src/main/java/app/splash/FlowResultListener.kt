package app.splash

/**
 * 플로우 결과 콜백
 */
interface FlowResultListener {

    /**
     * Receives the outcome of a flow; each listener acts only on the results it expects.
     */
    fun onFlowResult(result: FlowResult)
}
