/*
 * Converts one viewed-content record from the server into a recent-item row. Missing fields get
 * defaults, and the grade is resolved through the init info held by the view model's helper.
 */
package app.coupon

import app.model2.MeViewedData
import app.model3.ListItem

class RecentAffiliateItemMapper(private val viewModel: ViewedListViewModel) :
    Function1<MeViewedData.ViewedContentPage.ViewedContent, ListItem.RecentAffiliateItem> {
    override fun invoke(content: MeViewedData.ViewedContentPage.ViewedContent): ListItem.RecentAffiliateItem {

        // A blank district is skipped but transport is always added: district A with transport B
        // gives A | B, and a blank district gives just B.
        val group = arrayListOf<String>().apply {
            val district = content.district ?: ""
            if (district.isNotBlank()) {
                add(district)
            }
            add(content.transport ?: "")
        }.joinToString(separator = " | ")

        return ListItem.RecentAffiliateItem(
            content.id ?: 0L,
            content.image ?: "",
            viewModel.contextProvider.globalVariableHelper.getInitInfo()?.findGrade(
                content.grade
            ),
            content.name ?: "",
            group
        )
    }
}
