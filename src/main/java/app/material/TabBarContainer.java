/*
 * A ViewGroup that takes no layout space: it measures as zero by zero, positions nothing and
 * ignores layout requests. Its constructor adds one IndicatorView as a child and to both item
 * lists, sets the selected index to 1, tags itself, and disables child clipping so children can
 * draw beyond its bounds.
 */
package app.material;

import app.pool.ObjectPool;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class TabBarContainer extends ViewGroup {
   public final int itemLimit = 5;
   public final ArrayList items = new ArrayList();
   public final ArrayList itemViews = new ArrayList();
   public final ObjectPool pool = new ObjectPool(11);
   public int selectedIndex;


   public TabBarContainer(Context context) {
      super(context);
      this.setClipChildren(false);
      IndicatorView indicator = new IndicatorView(context);
      this.addView(indicator);
      this.items.add(indicator);
      this.itemViews.add(indicator);
      this.selectedIndex = 1;
      this.setTag(2131361994, Boolean.TRUE);
   }

   @Override
   public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      this.setMeasuredDimension(0, 0);
   }

   @Override
   public final void requestLayout() {
   }
}
