package app.select

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.AtomicDesc
import kotlinx.coroutines.internal.LockFreeLinkedListNode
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
    public fun disposeOnSelect(handle: DisposableHandle)


    public fun trySelect(): Boolean

    @OptIn(InternalCoroutinesApi::class)
    public fun trySelectOther(op: LockFreeLinkedListNode.PrepareOp?): Any?

    public fun performAtomicTrySelect(desc: AtomicDesc): Any?

    public val isSelected: Boolean

    public fun resumeSelectWithException(exception: Throwable)
}
