package home

import app.affiliate.CategoryFilter

/**
 * 카테고리 필터를 카테고리 코드로 매핑하는 클래스
 */
object CategoryCodeMapper: (CategoryFilter) -> String {
    /**
     * 카테고리 필터 모델에서 카테고리 코드를 꺼낸다.
     *
     * @param category 매핑할 카테고리 필터
     * @return 카테고리 코드 문자열
     */
    override fun invoke(category: CategoryFilter): String {
        // Returns the code unchanged, with no check or fallback.
        return category.code
    }
}
