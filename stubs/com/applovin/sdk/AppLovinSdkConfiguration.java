// Stand-in for the AppLovin SDK's AppLovinSdkConfiguration: the (empty) result of start-up.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
