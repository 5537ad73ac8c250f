/*
 * Turns one region's categories into rows of an observable list: a header row built from a string
 * resource and the region title, then one row per non-null category. Each call rebuilds the whole
 * list.
 */
package region

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import app.context.ActivityUiHelper
import app.log.Logger
import app.model.CategoryData
import app.model2.AppsCategoryData
import com.valvalix.hoteltime.R

class RegionViewModel(val contextProvider: ActivityUiHelper) : ViewModel() {
    val categories = ObservableArrayList<CategoryData>()

    fun setRegion(region: AppsCategoryData.Region) {
        Logger.v(">> setRegion(region = $region)")

        val categories = ArrayList<CategoryData>()
        val regionCategories = region.categories ?: emptyList()
        // Holds the longest title. For titles "AB" and "ABCD" it ends as "ABCD". On equal lengths
        // the earlier title stays, because the comparison is strict.
        var longestTitle = ""
        regionCategories.forEach { category ->
            if (category == null) return@forEach
            val title = category.title ?: ""
            if (longestTitle.length < title.length) longestTitle = title
            categories.add(
                CategoryData(
                    title = title,
                    subTitle = category.subTitle ?: "",
                    invisibleTitle = "",
                    regionCode = region.id ?: 0,
                    categoryCode = category.id ?: 0
                )
            )
        }

        // 모든 항목의 invisibleTitle 을 가장 긴 제목으로 설정
        categories.forEach { it.invisibleTitle = longestTitle }

        // The header is inserted after the loop that sets invisibleTitle, so it keeps its own
        // title there and gets no categoryCode argument.
        contextProvider.getString(
            R.string.region_category_group_title,
            region.title ?: ""
        ).also { title ->
            categories.add(
                0,
                CategoryData(
                    title = title,
                    subTitle = "",
                    invisibleTitle = title,
                    regionCode = region.id ?: 0
                )
            )
        }

        // Because rows are built in a local list first, the observable list sees only one clear
        // and one addAll, and earlier rows are replaced rather than appended.
        this.categories.clear()
        this.categories.addAll(categories)
    }


}
