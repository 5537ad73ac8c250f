/*
 * Callable action that reports RESULT_OK and closes the host activity; it does nothing while the
 * fragment is detached.
 */
package reservation

import android.app.Activity

class CancelFinishAction(
    private val fragment: ReservationCancelReasonsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.setResult(Activity.RESULT_OK)
        fragment.activity?.finish()
    }
}
