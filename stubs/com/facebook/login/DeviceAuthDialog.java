// Stand-in for Facebook Login's DeviceAuthDialog (sign-in SDK not served); plain body.
package com.facebook.login;

public class DeviceAuthDialog {
    public void g() {
    }
}
