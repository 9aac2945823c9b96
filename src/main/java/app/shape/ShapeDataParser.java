/*
 * Reads one shape object from JSON into a ShapePath made of cubic curves. The closed flag and
 * three point lists (vertices, in-tangents, out-tangents) are read by key, with each list going
 * through PointFParser at the given scale. Each pair of neighbouring vertices then becomes one
 * CubicCurve whose control points are the tangents made absolute, and a closed shape gets one
 * extra curve back to the first vertex.
 */
package app.shape;

import android.graphics.PointF;

import flow.ListContentHost;
import geometry.CubicCurve;
import json.JsonReader;
import model.ShapePath;
import utils.MathUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ObjectParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * This key table is used by selectName: index 0 is the closed flag, 1 the vertices, 2 the
     * in-tangents and 3 the out-tangents, and any other key is skipped.
     */
    public static final ListContentHost NAMES = ListContentHost.of("c", "v", "i", "o");

    @Override // app.shape.ObjectParser
    public final Object parse(JsonReader reader, float scale) {
        // the object may be wrapped in an array
        if (reader.peek() == 1) {
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            int selectName = reader.selectName(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            outTangents = PointFParser.parse(reader, scale);
                        }
                    } else {
                        inTangents = PointFParser.parse(reader, scale);
                    }
                } else {
                    vertices = PointFParser.parse(reader, scale);
                }
            } else {
                closed = reader.nextBoolean();
            }
        }
        reader.endObject();
        if (reader.peek() == 2) {
            reader.endArray();
        }
        // All three point lists are required, but the closed flag is optional and defaults to
        // false.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // An empty vertex list gives an open path starting at a default PointF with no curves,
        // before any list index is read.
        if (vertices.isEmpty()) {
            return new ShapePath(new PointF(), false, Collections.EMPTY_LIST);
        }
        // Both tangent lists are indexed by vertex position, so each needs at least as many points
        // as there are vertices or get throws.
        int size = vertices.size();
        PointF point1 = vertices.get(0);
        List arrayList1 = new ArrayList(size);
        // control points are stored relative to their vertices
        for (int i = 1; i < size; i++) {
            // Example: vertices (0,0) and (10,0), out-tangent 0 of (2,1) and in-tangent 1 of
            // (-3,0) give a curve with controls (2,1) and (7,0) that ends at (10,0).
            PointF point2 = vertices.get(i);
            PointF point3 = vertices.get(i - 1);
            PointF point5 = outTangents.get(i - 1);
            PointF e = inTangents.get(i);
            point5 = MathUtils.addPoints(point3, point5);
            e = MathUtils.addPoints(point2, e);
            arrayList1.add(new CubicCurve(point5, e, point2));
        }
        // The closing curve leaves the last vertex along its out-tangent and enters vertex 0 along
        // its in-tangent; with a single vertex it runs from that point back to itself.
        if (closed) {
            PointF first = vertices.get(0);
            PointF last = vertices.get(size - 1);
            PointF outTangent = outTangents.get(size - 1);
            PointF inTangent = inTangents.get(0);
            PointF control1 = MathUtils.addPoints(last, outTangent);
            PointF control2 = MathUtils.addPoints(first, inTangent);
            arrayList1.add(new CubicCurve(control1, control2, first));
        }
        // The path starts at vertex 0 and holds size-1 curves, plus one when it is closed.
        return new ShapePath(point1, closed, arrayList1);
    }
}
