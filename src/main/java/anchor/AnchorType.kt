package anchor

/**
 * Which horizontal point of a tab is meant: its left edge, its centre or its right edge.
 */
enum class AnchorType {
    LEFT,
    CENTER,
    RIGHT
}
