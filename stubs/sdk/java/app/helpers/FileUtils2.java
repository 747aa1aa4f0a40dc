// Stand-in for the bug-reporting SDK's file helpers (its artifact is not served): the same helpers
// as app.helpers.FileUtils, under the second name some of the SDK's files use.
package app.helpers;

public final class FileUtils2 extends FileUtils {

    private FileUtils2() {
    }
}
