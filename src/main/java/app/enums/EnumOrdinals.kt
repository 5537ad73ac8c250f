package app.enums

/**
 * Numeric codes that stand for the indicator alignment of InfinityViewPager: 1 top, 2 bottom. The
 * XML enum stores the code itself, so a code's ordinal is the code.
 */
object EnumOrdinals {
    fun ordinal(code: Int): Int {
        return code
    }

    /**
     * The codes 1 to count, in order.
     */
    fun values(count: Int): List<Int> {
        return (1..count).toList()
    }
}
