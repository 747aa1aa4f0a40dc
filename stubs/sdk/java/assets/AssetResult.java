// Stand-in for the bug-reporting SDK's downloaded asset (its artifact is not served): the file an
// asset was saved to.
package assets;

import java.io.File;

public final class AssetResult {
    public final String url;
    public final File file;

    public AssetResult(String url, File file) {
        this.url = url;
        this.file = file;
    }
}
