// Stand-in for Firebase Auth's reCAPTCHA action Continuation (renamed)
package actions;

public class ActionContinuation implements com.google.android.gms.tasks.Continuation {

    public final com.google.android.recaptcha.RecaptchaAction action;

    public ActionContinuation(com.google.android.recaptcha.RecaptchaAction action) {
        this.action = action;
    }

    public Object then(com.google.android.gms.tasks.Task task) { return task; }
}
