package app.select

/**
 * Select clause without parameters that registers itself in a [SelectInstance].
 */
public interface ZeroArgSelectClause {
    /**
     * Registers this select clause.
     * @param select [SelectInstance] that can be used to select this clause.
     * @param block the code registered with this clause.
     */
    public fun <R> registerSelectClause0(select: SelectInstance<R>, block: suspend () -> R)
}
