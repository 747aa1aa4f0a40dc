/*
 * Contract exposing two counters, an open count and a close count.
 */
package feedback;

public interface HasCounts {

    int getOpenCount();

    int getCloseCount();
}
