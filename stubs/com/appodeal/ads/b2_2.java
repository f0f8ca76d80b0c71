// Stand-in for the Appodeal SDK's native-asset callback (R8-renamed SDK internal).
package com.appodeal.ads;

public class b2_2 {
}
