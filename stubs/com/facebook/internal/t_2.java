// Stand-in for the Facebook SDK's FetchedAppSettings (R8-renamed).
package com.facebook.internal;

public class t_2 {
    public String restrictiveDataSetting;
}
