// Stand-in for the Appodeal SDK's view ad request (R8-renamed SDK internal).
package com.appodeal.ads;

public class w1_2 extends j2_2 {
}
