// Stand-in for an unidentified Firebase intent handler (R8-renamed): nothing handles intents here.
package de;

import android.content.Intent;

public class h_2 {
    public static void a(Intent intent) {
    }
}
