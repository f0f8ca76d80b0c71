// Stand-in for reCAPTCHA Enterprise's RecaptchaAction
package com.google.android.recaptcha;

public class RecaptchaAction {
}
