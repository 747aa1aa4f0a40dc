// Stand-in for the bug-reporting SDK's void runnable (its artifact is not served): the body of one
// public API call, run by the public-API runner ah.a_2 once the SDK is built.
package api;

public interface Task3 {
    void run() throws Exception;
}
