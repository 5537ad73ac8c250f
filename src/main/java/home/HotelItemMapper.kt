package home

import app.affiliate.AffiliateListItem.AffiliateItem
import app.model2.AffiliatesData.Data.ViewListAffiliate
import kotlin.jvm.internal.Ref

/**
 * lastGroupName is read and written on every call, so items must be mapped in list order with one
 * reference per list.
 */
class HotelItemMapper(
    private val lastGroupName: Ref.ObjectRef<String>,
    private val viewModel: HomeViewModel,
    private val useDistrict: Boolean
): (ViewListAffiliate) -> AffiliateItem {

    override fun invoke(item: ViewListAffiliate): AffiliateItem {
        val nameGroup = item.group?.name
        // A title shows only for a non-blank group that differs from the previous item's: groups
        // A, A, B get titles on the first and third.
        val showTitle = nameGroup?.isNotBlank() == true && lastGroupName.element != nameGroup
        val tempAddress = mutableListOf<String>()
        val addressProvide = when(useDistrict) {
            true -> item.locations?.district
            else -> item.locations?.distance
        } ?: ""

        if (addressProvide.isNotBlank()) {
            tempAddress.add(addressProvide)
        }
        // Blank parts are dropped, so the address is "a | b", a single part, or empty.
        val publicTransport = item.transport ?: ""
        if (publicTransport.isNotBlank()) {
            tempAddress.add(publicTransport)
        }

        return AffiliateItem(
            id = item.id ?: 0,
            status = item.status ?: "", // affiliate status
            image = item.image ?: "",
            isBrideVia = item.isBrideVia == true,

            grade = viewModel.repository.globalVariableHelper.initInfo?.findGrade(item.grade),
            name = item.name ?: "",
            address = tempAddress.joinToString(" | "),
            discountName = item.room?.prices?.discountName ?: "",
            discountPrice = item.room?.prices?.displayPrice ?: 0,
            originPrice = item.room?.prices?.normalPrice ?: 0,
            remain = item.room?.remain ?: 0,
            promotionNames = item.promotions?.mapNotNull { it?.summary },

            duration = (item.nights ?: 0) > 1,
            showGroupTitle = showTitle,
            groupTitle = nameGroup
        ).also {
            // Null or blank names are stored too, so a later repeat of a group shows its title
            // again.
            lastGroupName.element = nameGroup
        }
    }
}
