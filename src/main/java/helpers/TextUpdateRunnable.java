/*
 * Sets a TextView to a base text plus a row of dots, so posting instances with rising kinds
 * animates a loading ellipsis.
 */
package helpers;

import android.widget.TextView;

/** One step of Lite.animateText: the text followed by kind + 1 dots. */
public class TextUpdateRunnable implements Runnable {
    public final TextView textView;
    public final String text;
    public final int kind;

    public TextUpdateRunnable(TextView textView, String text, int kind) {
        this.textView = textView;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        StringBuilder builder = new StringBuilder(text);
        // Runs kind + 1 times: kind 0 gives "text." and kind 2 gives "text...".
        for (int i = 0; i <= kind; i++) {
            builder.append('.');
        }
        textView.setText(builder);
    }
}
