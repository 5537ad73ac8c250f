/*
 * No-argument action that closes the given input activity when invoked.
 */
package app.coupon

import com.valvalix.hoteltime.pages.more.MyPageInputActivity

class FinishAction(private val activity: MyPageInputActivity) : () -> Unit {
	override fun invoke() {
		activity.finish()
	}

}
