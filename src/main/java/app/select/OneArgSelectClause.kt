package app.select

/**
 * Select clause with one parameter that registers itself in a [SelectInstance].
 */
public interface OneArgSelectClause<Q> {
    /**
     * Registers this select clause.
     * @param select [SelectInstance] that can be used to select this clause.
     * @param block the code registered with this clause, receiving the clause's value.
     */
    public fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (Q) -> R)
}
