/*
 * Holds one shared AnimationSpec, built once at class load from Springs.standard.
 */
package app.material;

import app.animation.AnimationSpec;
import app.animation.Springs;

public abstract class MotionDefaults {
   public static final AnimationSpec defaultSpec;


   static {
      defaultSpec = new AnimationSpec(15, Springs.standard, 2);
   }
}
