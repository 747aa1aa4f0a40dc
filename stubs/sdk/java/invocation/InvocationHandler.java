// Stand-in for the bug-reporting SDK's invocation listener (its artifact is not served): what opens
// the SDK's prompt when an invocation event fires or Instabug.show() is called.
package invocation;

public interface InvocationHandler {
    void invoke(Object invoker);
}
