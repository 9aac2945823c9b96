/*
 * Abstract base that implements AnalyticsDelegate and adds no members of its own.
 */
package analytics;

import measurement.AnalyticsDelegate;

public abstract class AnalyticsBase implements AnalyticsDelegate {
}
