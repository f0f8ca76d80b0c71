/*
 * Shows the bundled country list in a list view built in code and returns the choice to the caller
 * as COUNTRY_NAME and COUNTRY_FLAG extras with RESULT_OK. onCreate fills two parallel lists, names
 * and flags, whose positions match the list rows. A tap returns one pair, or, with EXTRA_MULTIPLE,
 * a Done button returns the ticked pairs joined by commas. Both paths end in finishWith, which
 * sets the result and closes the screen.
 */
package facebook.lite.facebook.messenger.social.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.activities.BaseActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The country picker of the profile sheets, over the bundled country list. It returns
 * COUNTRY_NAME and COUNTRY_FLAG (the flag image url): one country for a tap, or, with
 * EXTRA_MULTIPLE, the ticked ones joined by commas when "Done" is pressed.
 */
public class CountryPickerActivity extends BaseActivity {
    public static final String EXTRA_MULTIPLE = "multiple";
    public final List<String> names = new ArrayList<>();
    public final List<String> flags = new ArrayList<>();
    public ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONArray countries = Lite.readCountriesJson();
        // Entries that are not objects are skipped for both lists, and a country without flags
        // adds an empty string, so index i of names and flags always refers to the same country
        // and the same row.
        for (int i = 0; i < countries.length(); i++) {
            JSONObject country = countries.optJSONObject(i);
            if (country != null) {
                names.add(country.optString("name"));
                JSONObject flag = country.optJSONObject("flags");
                flags.add(flag == null ? "" : flag.optString("png"));
            }
        }
        boolean multiple = getIntent().getBooleanExtra(EXTRA_MULTIPLE, false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, multiple ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, names));
        // A height of 0 with a weight of 1 lets the list take all the space left above the Done
        // button.
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        if (multiple) {
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            Button done = new Button(this);
            done.setText("Done");
            done.setOnClickListener(v -> {
                List<String> pickedNames = new ArrayList<>();
                List<String> pickedFlags = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                // Walks every row and keeps the ticked ones in list order: with rows 0 and 2
                // ticked, the name extra is the first and third names joined by a comma; with none
                // ticked, both extras are empty strings, still returned with RESULT_OK.
                for (int i = 0; i < names.size(); i++) {
                    if (checked.get(i)) {
                        pickedNames.add(names.get(i));
                        pickedFlags.add(flags.get(i));
                    }
                }
                finishWith(String.join(",", pickedNames), String.join(",", pickedFlags));
            });
            root.addView(done);
        } else {
            listView.setOnItemClickListener((parent, view, position, id) -> finishWith(names.get(position), flags.get(position)));
        }
        setContentView(root);
    }

    private void finishWith(String name, String flag) {
        setResult(RESULT_OK, new Intent().putExtra("COUNTRY_NAME", name).putExtra("COUNTRY_FLAG", flag));
        finish();
    }
}
