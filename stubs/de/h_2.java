// Stand-in for the R8-renamed static handler of an Intent that WorkRunnable kind 10 posts: a(intent).
// Nothing in the app posts one; nothing handles intents here.
package de;

import android.content.Intent;

public class h_2 {
    public static void a(Intent intent) {
    }
}
