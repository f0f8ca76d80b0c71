// Stand-in for the Facebook SDK's FeatureManager check (R8-renamed).
package com.facebook.internal;

public class p_2 {
    public q_2 callback;
    public Object feature;
}
