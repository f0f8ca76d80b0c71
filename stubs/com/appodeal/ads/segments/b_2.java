// Stand-in for an R8-merged Appodeal SDK marker interface that CallbackHub and MultiModeHandler implement.
package com.appodeal.ads.segments;

public interface b_2 {
}
