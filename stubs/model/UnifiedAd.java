// Stand-in for an R8-renamed Appodeal SDK ad type (the result type of ProxyHolder's look-ups).
package model;

public class UnifiedAd {
}
