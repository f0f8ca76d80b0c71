// Stand-in for Appodeal's (Explorestack) VastRequest
package com.explorestack.iab.vast;

public class VastRequest {
}
