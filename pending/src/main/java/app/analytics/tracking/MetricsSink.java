/*
 * Contract for recording push metrics and screen views; AnalyticsTracker implements it.
 */
package app.analytics.tracking;

import sm.PushMetric;

public interface MetricsSink {
    /** プッシュイベントを追跡 */
    void recordPush(PushMetric event, String deliveryId, String deviceToken);

    /** 追跡スクリーンビューイベント */
    void trackScreen(String screenName);
}
