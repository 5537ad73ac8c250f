package app.coupon

import app.model2.CouponListData
import app.model3.CouponData

// Keeps only coupons whose expire_type matches the ordinal of a known status.
object CouponValidFilter : (CouponListData.Coupon) -> Boolean {

    override fun invoke(coupon: CouponListData.Coupon): Boolean {
        // An expire_type outside the status ordinals rejects the coupon, so later ordinal lookups
        // always succeed.
        return CouponData.CouponDataItem.CouponStatus.values().any { coupon.expire_type == it.ordinal }
    }
}
