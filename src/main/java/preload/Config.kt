package preload

/**
 * The chart screen's speed setting: when [enabled], tab changes skip their animations (0 ms
 * highlight, a jump instead of a scroll).
 */
object Config {
    @JvmField
    var enabled = false
}
