// Stand-in for the bug-reporting SDK's user attributes store (its artifact is not served): the same
// store as attributes.Session, under the name some of the SDK's files use.
package userdata;

import attributes.Session;

public final class UserAttributes extends Session {

    private UserAttributes() {
    }
}
