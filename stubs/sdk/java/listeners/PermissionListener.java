// Stand-in for the bug-reporting SDK's permission-result listener type (its artifact is not
// served); PermissionUtils takes one and calls none of its members.
package listeners;

public interface PermissionListener {
}
