// Stand-in for the Appodeal SDK's view visibility state holder (R8-renamed SDK internal).
package com.appodeal.ads;

public class i1_2 {
    public s3_2 b = s3_2.INVISIBLE;
}
