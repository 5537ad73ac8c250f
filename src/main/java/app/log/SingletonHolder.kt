package app.log

/**
 * Singleton Class 구현을 돕기 위한 Helper Class 입니다.
 * Companion Object 에서 사용하도록 하며, 초기화가 늦긴 하지만,
 * Singleton Class 지원이 가능하도록 합니다.
 *
 * **사용 예시** (클래스 A 가 Singleton 을 구현하고자 한다면..)
 *
 * class A private constructor(arg: Arg) {
 *   companion object : SingletonHolder<A, Arg>(::A)
 * }
 *
 * A.getInstance(arg)
 *
 * 단, 프로세스가 종료되지 않은 상황에서는 초기화가 지속되는 문제가 있으니 주의하세요~
 *
 */
open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    private var instance: T? = null

    /**
     * The unlocked read returns quickly once created, and the locked re-check stops a second
     * creation. After the first call, arg is ignored.
     */
    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // The creator is dropped after its single use.
                creator = null
                created
            }
        }
    }
}
