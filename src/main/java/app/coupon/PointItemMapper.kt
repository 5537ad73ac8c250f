/*
 * Maps one server point item to PointData, copying comment and date and treating a null point
 * count as 0.
 */
package app.coupon

import app.model2.MyPointData
import app.model3.PointData

internal object PointItemMapper : (MyPointData.Item) -> PointData {
    override fun invoke(item: MyPointData.Item): PointData {
        return PointData(
            comment = item.comment,
            regDate = item.reg_date ,
            points = item.point ?: 0
        )
    }
}
