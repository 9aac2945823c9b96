/*
 * Builds a column chart inside a composable scope, fills in each omitted argument either from the
 * current chart style or with null, keeps one ColumnChart instance across recompositions and
 * pushes every argument onto it. Bits in $default mark which arguments the caller left out.
 * Style-backed defaults are read through ChartStyleKt.getCurrentChartStyle, while decorations,
 * persistent markers, the target axis and the axis overrider fall back to null. The outer
 * replaceable group opened at the start is closed just before returning, and each remembered
 * object sits in its own nested group that is opened and closed inside it, so the groups stay
 * balanced.
 */
package com.patrykandpatrick.vico.compose.chart.column;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.patrykandpatrick.vico.compose.style.ChartStyleKt;
import com.patrykandpatrick.vico.core.axis.AxisPosition;
import com.patrykandpatrick.vico.core.chart.column.ColumnChart;
import com.patrykandpatrick.vico.core.chart.column.ColumnChartDrawingModel;
import com.patrykandpatrick.vico.core.chart.decoration.Decoration;
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider;
import com.patrykandpatrick.vico.core.component.shape.LineComponent;
import com.patrykandpatrick.vico.core.component.text.TextComponent;
import com.patrykandpatrick.vico.core.component.text.VerticalPosition;
import com.patrykandpatrick.vico.core.entry.ChartEntryModel;
import com.patrykandpatrick.vico.core.entry.diff.DefaultDrawingModelInterpolator;
import com.patrykandpatrick.vico.core.entry.diff.DrawingModelInterpolator;
import com.patrykandpatrick.vico.core.formatter.ValueFormatter;
import com.patrykandpatrick.vico.core.marker.Marker;

import java.util.List;
import java.util.Map;

public final class ColumnChartKt {
   public static final ColumnChart columnChart_DmG2kCk(List<? extends LineComponent> columns, float spacingDp, float innerSpacingDp, ColumnChart.MergeMode mergeMode, List<? extends Decoration> decorations, Map<Float, ? extends Marker> persistentMarkers, AxisPosition.Vertical targetVerticalAxisPosition, TextComponent dataLabel, VerticalPosition dataLabelVerticalPosition, ValueFormatter dataLabelValueFormatter, float dataLabelRotationDegrees, AxisValuesOverrider<ChartEntryModel> axisValuesOverrider, DrawingModelInterpolator<ColumnChartDrawingModel.ColumnInfo, ColumnChartDrawingModel> drawingModelInterpolator, Composer $composer, int $changed, int $changed1, int $default) {
      ComposerImpl composerImpl = (ComposerImpl) $composer;
      // Everything up to the final end call belongs to this group, so an early return added
      // between them would leave the group open.
      composerImpl.startReplaceableGroup(1376524264);
      // Each bit of $default stands for one parameter in declaration order, from 1 for columns up
      // to 4096 for the interpolator; for example $default = 17 (1 + 16) takes columns from the
      // style and sets decorations to null, while every other argument is used as passed.
      if (($default & 1) != 0) {
         columns = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getColumns();
      }

      if (($default & 2) != 0) {
         spacingDp = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getOutsideSpacing_D9Ej5fM();
      }

      if (($default & 4) != 0) {
         innerSpacingDp = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getInnerSpacing_D9Ej5fM();
      }

      if (($default & 8) != 0) {
         mergeMode = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getMergeMode();
      }

      if (($default & 16) != 0) {
         decorations = null;
      }

      if (($default & 32) != 0) {
         persistentMarkers = null;
      }

      if (($default & 64) != 0) {
         targetVerticalAxisPosition = null;
      }

      if (($default & 128) != 0) {
         dataLabel = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getDataLabel();
      }

      if (($default & 256) != 0) {
         dataLabelVerticalPosition = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getDataLabelVerticalPosition();
      }

      if (($default & 512) != 0) {
         dataLabelValueFormatter = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getDataLabelValueFormatter();
      }

      if (($default & 1024) != 0) {
         dataLabelRotationDegrees = ChartStyleKt.getCurrentChartStyle(composerImpl, 0).getColumnChart().getDataLabelRotationDegrees();
      }

      if (($default & 2048) != 0) {
         axisValuesOverrider = null;
      }

      // The empty sentinel marks a slot with nothing remembered yet, and the identity comparison
      // against it decides whether to create the object.
      Object empty = Composer.Companion.getEmpty();
      if (($default & 4096) != 0) {
         // The default interpolator is remembered only when the caller omitted one, so it is
         // created once and reused on later recompositions.
         composerImpl.startReplaceableGroup(-720757978);
         Object value = composerImpl.rememberedValue();
         if (value == empty) {
            value = new DefaultDrawingModelInterpolator<ColumnChartDrawingModel.ColumnInfo, ColumnChartDrawingModel>();
            composerImpl.updateRememberedValue(value);
         }

         DefaultDrawingModelInterpolator<ColumnChartDrawingModel.ColumnInfo, ColumnChartDrawingModel> defaultInterpolator = (DefaultDrawingModelInterpolator<ColumnChartDrawingModel.ColumnInfo, ColumnChartDrawingModel>) value;
         composerImpl.end(false);
         drawingModelInterpolator = defaultInterpolator;
      }

      composerImpl.startReplaceableGroup(-720757913);
      // The chart is always remembered, so the same ColumnChart survives recompositions and only
      // its properties change below.
      Object value = composerImpl.rememberedValue();
      if (value == empty) {
         value = new ColumnChart();
         composerImpl.updateRememberedValue(value);
      }

      ColumnChart chart = (ColumnChart)value;
      composerImpl.end(false);
      // These setters run on every call, so new argument values reach the remembered chart even
      // though it is not recreated.
      chart.setColumns(columns);
      chart.setSpacingDp(spacingDp);
      chart.setInnerSpacingDp(innerSpacingDp);
      chart.setMergeMode(mergeMode);
      chart.setDataLabel(dataLabel);
      chart.setDataLabelVerticalPosition(dataLabelVerticalPosition);
      chart.setDataLabelValueFormatter(dataLabelValueFormatter);
      chart.setDataLabelRotationDegrees(dataLabelRotationDegrees);
      chart.setAxisValuesOverrider(axisValuesOverrider);
      chart.setTargetVerticalAxisPosition(targetVerticalAxisPosition);
      chart.setDrawingModelInterpolator(drawingModelInterpolator);
      // Decorations and persistent markers are overwritten only when non-null, so passing null
      // keeps whatever the remembered chart already holds instead of clearing it.
      if (decorations != null) {
         chart.setDecorations(decorations);
      }

      if (persistentMarkers != null) {
         chart.setPersistentMarkers(persistentMarkers);
      }

      composerImpl.end(false);
      return chart;
   }
}
