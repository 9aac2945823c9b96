/*
 * Draws a weekly column chart with the Vico library. The column layer is built from the stored
 * entries, the data comes from the dashboard state's weeklyChartModelProducer, and the bottom axis
 * labels come from the stored formatter. Compose calls invoke with a composer and changed flags,
 * and that composer carries the chart parts across recompositions.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.modifier.ModifierCompanion;
import app.state.DashboardState;

import com.patrykandpatrick.vico.compose.axis.horizontal.HorizontalAxisKt;
import com.patrykandpatrick.vico.compose.axis.vertical.VerticalAxisKt;
import com.patrykandpatrick.vico.compose.chart.ChartsKt;
import com.patrykandpatrick.vico.compose.chart.column.ColumnChartKt;
import com.patrykandpatrick.vico.core.axis.AxisPosition;
import com.patrykandpatrick.vico.core.axis.formatter.AxisValueFormatter;
import com.patrykandpatrick.vico.core.axis.horizontal.HorizontalAxis;
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis;
import com.patrykandpatrick.vico.core.chart.column.ColumnChart;
import com.patrykandpatrick.vico.core.entry.ChartEntryModelProducer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ColumnChartLambda implements Function2 {
    public final List entries;
    public final DashboardState chartState;
    public final AxisValueFormatter formatter;

    public ColumnChartLambda(List list, DashboardState dashboardState, AxisValueFormatter axisValueFormatter) {
        this.entries = list;
        this.chartState = dashboardState;
        this.formatter = axisValueFormatter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and the composer is skipping, nothing has changed
        // since the last pass, so the body is skipped and the previous output stays. The composer
        // must be a ComposerImpl, or the cast throws.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            // Only the entries are set for the column layer; the nulls and zeros leave every other
            // option to the library's defaults.
            ColumnChart rememberColumnChart = ColumnChartKt.columnChart_DmG2kCk(this.entries, 0.0F, 0.0F, null, null,
                    null, null, null, null, null, 0.0F, null, null, composer, 0, 0, 8190);
            ChartEntryModelProducer chartEntryModelProducer = this.chartState.weeklyChartModelProducer;
            VerticalAxis<AxisPosition.Vertical.Start> startAxis = VerticalAxisKt.rememberStartAxis_qmNWa6M(null, null,
                    null, 0.0F, null, null, null, null, null, null, 0.0F, null, null, composer, 0, 0, 8191);
            // The formatter goes to the bottom axis only, so the start axis keeps its default
            // labels.
            AxisValueFormatter axisValueFormatter = this.formatter;
            HorizontalAxis<AxisPosition.Horizontal.Bottom> bottomAxis = HorizontalAxisKt.rememberBottomAxis_WSk2ftU(null,
                    null, null, 0.0F, null, axisValueFormatter, null, null, null, 0.0F, null, composer, 0, 0, 2015);
            // The modifier is built from ModifierCompanion through three layout helpers given 1.0,
            // 200 and 8. The chart gets the producer rather than a fixed model, so it reads
            // whatever entries the producer holds.
            ChartsKt.Chart(rememberColumnChart, chartEntryModelProducer,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE,
                    1.0F), 200), 8), startAxis, null, null, bottomAxis, null, null, null, null, false, null, false, null,
                    null, null, null, null, null, composer, 384, 0, 1048496);
        }
        return Unit.INSTANCE;
    }
}
