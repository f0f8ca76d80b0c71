// Stand-in for an Appodeal event (obfuscated name): its fields
package com.appodeal.ads.services.event_service.internal;

public class a_2 {

    public final java.util.HashMap a = new java.util.HashMap();
}
