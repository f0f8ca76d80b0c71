// Stand-in for Firebase Auth's reCAPTCHA action Continuation (renamed)
package actions;

public class ActionContinuation implements com.google.android.gms.tasks.Continuation {

    public ActionContinuation(com.google.android.recaptcha.RecaptchaAction action) {
    }

    public Object then(com.google.android.gms.tasks.Task task) { return task; }
}
