package app.screens

import U.b1_2
import com.welrotro.streamhub.domain.models.Product

/**
 * Reads a captured state and derives a value from it; [kind] selects the result:
 * the state's float value (0-2), whether that value is positive (3, 4), the total
 * purchase price of a product list (5), or the list entries tagged "composable" (others).
 */
internal class StateReader(
  private val state: b1_2,
  private val kind: Int,
) : () -> Any {

  /** Returns the reader's value (Float/Boolean/Double/List, depending on [kind]). */
  override fun invoke(): Any {
    // Kinds 0 to 2 all return the same float; the separate kinds share one reader class.
    when (kind) {
      0, 1, 2 -> return (state.getValue() as Number).toFloat()
      // Zero and negative values give false.
      3, 4 -> return (state.getValue() as Number).toFloat() > 0.0f
      else -> return when (kind) {
        5 -> {
          // An empty list sums to 0.0.
          var sum = 0.0
          for (product in state.getValue() as List<*>) {
            sum += (product as Product).purchasePrice
          }
          sum
        }

        else -> {
          val filtered = mutableListOf<Any?>()
          for (v in state.getValue() as List<*>) {
            // Throws ClassCastException if an entry is not a g2.i_2; matching is an exact,
            // case-sensitive comparison.
            if ((v as g2.i_2).b.a == "composable") {
              filtered.add(v)
            }
          }
          filtered
        }
      }
    }
  }
}
