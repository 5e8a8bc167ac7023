/*
 * Pairs a point amount with a probability weight. The default set has twelve items.
 */
package unnamed

class WeightedItem(val amount: Int, val probability: Float) {
    companion object {
        /**
         * Builds a new mutable list on each call, so callers can edit it safely. Weights: 10 and
         * 50 get 0.40 each. The total is 1.25, not 1.
         */
        fun createDefaultItems(): MutableList<WeightedItem> {
            return mutableListOf(
                WeightedItem(120, 0.05f),
                WeightedItem(10, 0.40f),
                WeightedItem(20, 0.10f),
                WeightedItem(30, 0.05f),
                WeightedItem(40, 0.05f),
                WeightedItem(50, 0.40f),
                WeightedItem(60, 0.04f),
                WeightedItem(70, 0.01f),
                WeightedItem(80, 0.05f),
                WeightedItem(90, 0.05f),
                WeightedItem(100, 0.04f),
                WeightedItem(110, 0.01f)
            )
        }
    }
}
