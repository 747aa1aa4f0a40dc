// Stand-in for the bug-reporting SDK's own-screen marker (its artifact is not served): an activity of
// the SDK itself, over which the SDK launches none of its prompts.
package core;

public interface BlockedActivity {
}
