// Stand-in for androidx's AccessibilityViewCommand (renamed): perform(view).
package views;

import android.view.View;

public interface StateHolder {
    boolean perform(View view);
}
