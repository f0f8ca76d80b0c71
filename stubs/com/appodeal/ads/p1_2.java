// Stand-in for the Appodeal SDK's ad unit (R8-renamed SDK internal).
package com.appodeal.ads;

public class p1_2 {
}
