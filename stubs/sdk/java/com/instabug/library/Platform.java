// Stand-in for the bug-reporting SDK's platform marker (its artifact is not served): marks an int
// that holds the platform the SDK runs on (2 = native Android).
package com.instabug.library;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Platform {
}
