/*
 * Turns a ViewListAffiliate into the AffiliateItemData shown as one home list row. lastGroupName
 * is shared across calls, so mapping a list in order gives a group header only to the first item
 * of each run with the same group name. useDistrict picks district or distance for the location
 * text. The grade is looked up through the view model's init info.
 */
package home

import app.affiliate.AffiliateListItem.AffiliateItemData
import app.model2.AffiliatesData.Data.ViewListAffiliate
import kotlin.jvm.internal.Ref

class HotelItemMapper(
    private val lastGroupName: Ref.ObjectRef<String>,
    private val viewModel: HomeViewModel,
    private val useDistrict: Boolean
): (ViewListAffiliate) -> AffiliateItemData {

    override fun invoke(item: ViewListAffiliate): AffiliateItemData {
        val groupName = item.group?.name
        // A null or blank group name never gets a header. For groups A, A, B the headers come out
        // true, false, true.
        val showTitle = groupName?.isNotBlank() == true && lastGroupName.element != groupName
        val descriptionParts = mutableListOf<String>()
        // A missing location or value becomes "", so it is left out of the description.
        val locationText = when(useDistrict) {
            true -> item.locations?.district
            else -> item.locations?.distance
        } ?: ""

        if (locationText.isNotBlank()) {
            descriptionParts.add(locationText)
        }
        val publicTransport = item.transport ?: ""
        if (publicTransport.isNotBlank()) {
            descriptionParts.add(publicTransport)
        }

        // The description joins only the non-blank parts with " | ", giving "location |
        // transport", just one of them, or "". isNights is true only for more than one night.
        return AffiliateItemData(
            id = item.id ?: 0,
            status = item.status ?: "", // affiliate status
            imageUrl = item.image ?: "",
            isVr = item.isBrideVia == true,

            grade = viewModel.contextProvider.globalVariableHelper.getInitInfo()?.findGrade(item.grade),
            name = item.name ?: "",
            description = descriptionParts.joinToString(" | "),
            discountString = item.room?.prices?.discountName ?: "",
            price = item.room?.prices?.displayPrice ?: 0,
            originPrice = item.room?.prices?.normalPrice ?: 0,
            remainCount = item.room?.remain ?: 0,
            promotions = item.promotions?.mapNotNull { it?.summary },

            isNights = (item.nights ?: 0) > 1,
            isShowGroup = showTitle,
            groupName = groupName
        ).also {
            // This runs after the item is built and stores null names too. Groups A, null, A
            // therefore give headers true, false, true.
            lastGroupName.element = groupName
        }
    }
}
