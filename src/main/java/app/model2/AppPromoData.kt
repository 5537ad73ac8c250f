/*
 * Models a promotional payload as nested immutable value types: a code wrapping banners, calendar
 * ads and one popup, with every field nullable.
 */
package app.model2

data class AppPromoData(val code:Int?,val data: Data?){
    /**
     * calendar_ad elements are typed Any, so callers must check or cast each entry before use.
     */
    data class Data(val banner:List<Banner>?,val calendar_ad:List<Any>?,val popup: Popup?){
        data class Banner (val check_login:Boolean?,val image:String?,val title:String?,val url:String?)
        data class Popup (val check_login:Boolean?,val id:Long?,val image:String?,val is_popup:Int?,val title:String?,val url:String?)
    }
}
