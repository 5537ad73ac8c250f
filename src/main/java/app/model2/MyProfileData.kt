package app.model2

// 데이터 클래스 정의 (Data Model)
data class MyProfileData(
    val name: String?,
    val checkin_name: String?,
    val phone: String?,
    val regtype: String?

)
