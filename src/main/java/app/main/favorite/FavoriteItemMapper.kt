/*
 * Turns one favorite entry from the favorites response into a list item, using 0 for a missing id,
 * empty text for a missing image or name, and a grade looked up from the init info.
 */
package app.main.favorite

import app.model.FavoriteItem
import app.model2.MeFavoriteData

class FavoriteItemMapper(
    private val viewModel: FavoriteListViewModel
) : (MeFavoriteData.FavoriteContentPage.FavoriteContent) -> FavoriteItem {

    override fun invoke(content: MeFavoriteData.FavoriteContentPage.FavoriteContent)
            : FavoriteItem {

        val etcList = ArrayList<String>()
        val district = (content.district ?: "")
        if(district.isNotBlank()){
            etcList.add(district)
        }
        val transport = (content.transport ?: "")
        if(transport.isNotBlank()){
            etcList.add(transport)
        }
        // Only non-blank parts are kept, so district "A" with blank transport gives "A", and both
        // present give "A | B".
        val etcString = etcList.joinToString(" | ")

        return FavoriteItem(
            content.id ?: 0,
            content.image ?: "",
            viewModel.contextProvider.globalVariableHelper.getInitInfo()
                ?.findGrade(content.grade),
            content.name ?: "",
            etcString)
    }
}
