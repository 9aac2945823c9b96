/*
 * Runs one pass of pointer dispatch. The measurer turns the event and layout into a list of slot
 * changes, slots are hit-tested into the shared ScopeState and registered with the strategy, the
 * strategy dispatches, and the slots are then scanned to build a three-bit result. A dispatching
 * flag blocks reentrant calls and is cleared on both normal and exceptional exit.
 */
package app.material;

import app.collection.ChildList;
import app.content.ListContentHost;
import app.geometry.Comparator;
import app.input.Slot;
import app.input.Slots;
import app.input.Strategy;
import streamhub.sync.LayoutResult;
import app.measure.Measurer;
import app.node.ScopeState;
import app.node.Tracker;

public final class InputDispatcher {
   public boolean dispatching;
   public Object tracker;
   public Object strategy;
   public Object measurer;
   public Object scopeState;


   // Result bits: 1 = dispatched, 2 = a consumed slot moved, 4 = any slot consumed.
   public final int dispatch(ListContentHost event, LayoutResult layout, boolean consume) {
      Strategy strategy = (Strategy)this.strategy;
      ScopeState scopeState = (ScopeState)this.scopeState;
      // A nested call made while a dispatch is in progress does no work and returns 0, so no bits
      // are set.
      if(this.dispatching) {
         return 0;
      }
      int dispatched;
      int movedConsumed;
      int anyConsumed;
      try {
         this.dispatching = true;
         ListContentHost produced = ((Measurer)this.measurer).produce(event, layout);
         ChildList changes = (ChildList)produced.content;
         int count = changes.size();
         // Every slot is hit-tested only when none of them is pressed now or before.
         boolean hitTestAll = true;

         for(int index = 0; index < count; ++index) {
            Slot slot = (Slot)changes.valueAt(index);
            if(slot.pressed || slot.previousPressed) {
               hitTestAll = false;
               break;
            }
         }

         count = changes.size();

         for(int index = 0; index < count; ++index) {
            Slot slot = (Slot)changes.valueAt(index);
            // Hit results collect in the shared scopeState, so it is cleared after each slot's
            // hits go to the strategy, or the next slot would inherit them.
            if(hitTestAll || Slots.startedPressing(slot)) {
               ((Tracker)this.tracker).hitTest(slot.position, (ScopeState)this.scopeState, slot.type, true);
               if(!scopeState.items.isEmpty()) {
                  strategy.addHits(slot.id, scopeState, Slots.startedPressing(slot));
                  scopeState.clear();
               }
            }
         }

         dispatched = strategy.dispatchChanges(produced, consume) ? 1 : 0;
         count = changes.size();
         movedConsumed = 0;

         for(int index = 0; index < count; ++index) {
            Slot slot = (Slot)changes.valueAt(index);
            if(!Comparator.same(Slots.positionDelta(slot, true), 0L) && slot.isConsumed()) {
               movedConsumed = 1;
               break;
            }
         }

         count = changes.size();
         anyConsumed = 0;

         for(int index = 0; index < count; ++index) {
            if(((Slot)changes.valueAt(index)).isConsumed()) {
               anyConsumed = 1;
               break;
            }
         }
      } catch (Throwable error) {
         this.dispatching = false;
         throw error;
      }

      // Example: dispatched 1, no consumed slot moved and some slot consumed gives 1 | 0 << 1 | 1
      // << 2 = 5.
      int result = dispatched | movedConsumed << 1 | anyConsumed << 2;
      this.dispatching = false;
      return result;
   }
}
