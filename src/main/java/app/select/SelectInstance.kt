package app.select

import dd.a1_2
import gd.b_2
import gd.j_2
import kotlin.coroutines.Continuation

/**
 * An instance of a `select` expression in which clauses are registered.
 */
public interface SelectInstance<in R> {
    /**
     * R is contravariant, so an instance declared for a supertype result also accepts clauses that
     * produce a subtype.
     */
    public val completion: Continuation<R>

    /**
     * Attaches the given handle to this select statement for disposal on select.
     */
    public fun disposeOnSelect(handle: a1_2)


    public fun trySelect(): Boolean

    public fun trySelectOther(op: j_2.d_2?): Any?

    public fun performAtomicTrySelect(desc: b_2): Any?

    public val isSelected: Boolean

    public fun resumeSelectWithException(exception: Throwable)
}
