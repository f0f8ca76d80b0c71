// Stand-in for the Appodeal SDK's view visibility state (R8-renamed SDK internal).
package com.appodeal.ads;

public enum s3_2 {
    VISIBLE, INVISIBLE
}
