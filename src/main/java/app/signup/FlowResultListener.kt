/*
 * Callback contract through which a flow reports its FlowResult, whether it succeeded or failed.
 */
package app.signup

interface FlowResultListener {
    fun onFlowResult(result: FlowResult)
}
