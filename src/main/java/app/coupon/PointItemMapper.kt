package app.coupon

import app.model2.MyPointData
import app.model3.PointData

/**
 * An object usable directly as a map function. A missing point becomes 0.
 */
internal object PointItemMapper : (MyPointData.PointItem) -> PointData {
    override fun invoke(item: MyPointData.PointItem): PointData {
        return PointData(
            title = item.comment,
            date = item.reg_date ,
            point = item.point ?: 0
        )
    }
}
