package helpers;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.appevents.m_2;

/**
 * Rate dialog: kind 0 (liked it) shows the positive section and remembers the choice, so the
 * dialog waits 30 days next time; kind 1 shows the negative section.
 */
public class SectionToggleListener implements View.OnClickListener {
    public final LinearLayout mainSection;
    public final LinearLayout negativeSection;
    public final LinearLayout positiveSection;
    public final int kind;

    public SectionToggleListener(LinearLayout mainSection, LinearLayout negativeSection, LinearLayout positiveSection, int kind) {
        this.mainSection = mainSection;
        this.negativeSection = negativeSection;
        this.positiveSection = positiveSection;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        mainSection.setVisibility(View.GONE);
        if (kind == 0) {
            positiveSection.setVisibility(View.VISIBLE);
            m_2.H(view.getContext(), "last_positive_section_clicked", true);
        } else {
            negativeSection.setVisibility(View.VISIBLE);
        }
    }
}
