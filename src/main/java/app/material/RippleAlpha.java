/*
 * Value type for four fixed ripple alpha levels: dragged 0.16, focused and pressed 0.1, hovered
 * 0.08. hashCode combines these same constants on every call, so all instances share one hash,
 * which agrees with equals.
 */
package app.material;

public final class RippleAlpha {
   // All alpha values are fixed, so any two instances are equal.
   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RippleAlpha)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int partial = androidx.work.impl.a_2.c(0.08F, androidx.work.impl.a_2.c(0.1F, Float.hashCode(0.16F) * 31, 31), 31);
      return Float.hashCode(0.1F) + partial;
   }

   @Override
   public final String toString() {
      return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
   }
}
