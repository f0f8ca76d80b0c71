// Stand-in for the Facebook SDK's ShareInternalUtility.handleActivityResult (R8-merged into this package).
package com.bumptech.glide;

import android.content.Intent;

import requests.RequestBundle;

public final class e_2 {
    public static boolean handleActivityResult(int requestCode, Intent data, RequestBundle bundle) {
        return data != null;
    }
}
