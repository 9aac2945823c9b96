/*
 * Places already measured items row by row. For each row it computes every item's width plus
 * spacing, asks the horizontal arrangement for x offsets under the stored alignment and layout
 * direction, and then places each item at its x. The y position comes from a parallel list indexed
 * by row.
 */
package app.ui.compose;

import java.util.ArrayList;
import java.util.List;

import app.ui.function.Function1;
import collections.ArrayListBuilder;
import core.Unit;
import layout.Arrangement;
import layout.Arrangements;
import measure.DrawScope;
import measure.MeasureScope;
import measure.Placeable;
import unit.LayoutDirection;

public final class FlowRowMeasurePolicy implements Function1 {
    public final ArrayList rows;
    public final MeasureScope measureScope;
    public final float spacing;
    public final int alignment;
    /**
     * Read by row index, so it needs a Number entry for every row that has items.
     */
    public final ArrayList rowWidths;

    public FlowRowMeasurePolicy(ArrayList rows, MeasureScope measureScope, float spacing, int alignment, ArrayList rowWidths) {
        this.rows = rows;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.alignment = alignment;
        this.rowWidths = rowWidths;
    }

    @Override
    public final Object invoke(Object canvas) {
        DrawScope drawScope = (DrawScope) canvas;
        ArrayList Composables = this.rows;
        int rowCount = Composables.size();
        for (int row = 0; row < rowCount; row++) {
            List rowItems = (List) Composables.get(row);
            // Despite its name, this holds the row's item count, and an empty row yields
            // zero-length arrays and places nothing.
            int totalRowWidth = rowItems.size();
            int[] horizontalPositions = new int[totalRowWidth];
            for (int column = 0; column < totalRowWidth; ++column) {
                // Spacing is added after every item except the last. Example: widths 40, 60 and 30
                // with spacing rounding to 8 px give sizes 48, 68 and 30.
                horizontalPositions[column] = ((Placeable) rowItems.get(column)).width + (column < ArrayListBuilder.lastIndex(rowItems) ? this.measureScope.roundToPx(this.spacing) : 0);
            }
            Arrangement alignment = Arrangements.HORIZONTAL;
            MeasureScope context = this.measureScope;
            int alignmentValue = this.alignment;
            int[] xPositions = new int[totalRowWidth];
            LayoutDirection layoutDirection = context.getLayoutDirection();
            // The arrangement fills xPositions in place, one offset per item, from the sizes, the
            // alignment value and the current layout direction.
            alignment.arrange(context, alignmentValue, horizontalPositions, layoutDirection, xPositions);
            int placedCount = rowItems.size();
            for (int item = 0; item < placedCount; item++) {
                // Every item in a row gets the same y, taken from that row's rowWidths entry.
                DrawScope.place(drawScope, (Placeable) rowItems.get(item), xPositions[item], ((Number) this.rowWidths.get(row)).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
