package facebook.lite.facebook.messenger.social.activities;

import android.view.View;
import android.widget.TextView;

/**
 * The -/+ buttons of an age in the profile sheets: even kinds take one off, odd kinds add one,
 * within 18 to 99.
 */
public class AgeClickListener implements View.OnClickListener {
    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 99;
    public final TextView ageText;
    public final int kind;

    public AgeClickListener(TextView ageText, int kind) {
        this.ageText = ageText;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int age;
        try {
            age = Integer.parseInt(ageText.getText().toString().trim());
        } catch (NumberFormatException e) {
            age = MIN_AGE;
        }
        age = kind % 2 == 0 ? Math.max(MIN_AGE, age - 1) : Math.min(MAX_AGE, age + 1);
        ageText.setText(String.valueOf(age));
    }
}
