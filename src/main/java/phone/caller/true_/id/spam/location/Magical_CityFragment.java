/*
 * Builds the search page shared by the four lookups. The auto-complete field gets suggestions(),
 * and the search button trims the input and passes it to find(). Subclasses change only
 * suggestions, find and what, setting what in their constructors. The views, db, context, contacts
 * and ErrorMessege belong to STDtabFragment and are assigned here before the click handler reads
 * them.
 */
package phone.caller.true_.id.spam.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Find by City: the city typed shows with its STD code. Magical_CountryFragment and ISDtabFragment
 * look up other columns the same way, through suggestions, find and what.
 */
public class Magical_CityFragment extends STDtabFragment {

    /** What is typed, as the error messages name it. */
    String what = "city";

    String[] suggestions() {
        return db.getCities();
    }

    List<Contact> find(String input) {
        return db.getStdCode(input);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        context = getActivity().getApplicationContext();

        View v = inflater.inflate(R.layout.magical_stdcode_fragment, container, false);
        search = v.findViewById(R.id.search1);
        resultPanel = v.findViewById(R.id.rellayout2);
        cityname1val = v.findViewById(R.id.cityname1Val);
        stdcode1val = v.findViewById(R.id.stdcode1Val);
        autoCompleteTvStdcode = v.findViewById(R.id.autoCompleteTvStdCode);

        db = new DatabaseHandler(context);
        // db has to be set before this line, since every suggestions() reads it. Suggestions are
        // read only once, when the view is made.
        autoCompleteTvStdcode.setAdapter(new ArrayAdapter<String>(context, R.layout.single_item, suggestions()));

        search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Hidden first so that a failed search leaves no earlier result on screen.
                resultPanel.setVisibility(View.GONE);
                String input = autoCompleteTvStdcode.getText().toString().trim();
                if (input.length() <= 0) {
                    ErrorMessege(true, "Enter any " + what + ".");
                    return;
                }
                // find matches whole values exactly. For example, "Pune" gives one row showing
                // Pune 020, while "Atlantis" gives an empty list and the "Invalid city." error.
                contacts = find(input);
                if (contacts.size() > 0) {
                    // As in STDtabFragment, the last match stays shown.
                    for (Contact cn : contacts) {
                        cityname1val.setText(cn.getName());
                        stdcode1val.setText(cn.getCode());
                    }
                    resultPanel.setVisibility(View.VISIBLE);
                } else {
                    ErrorMessege(true, "Invalid " + what + ".");
                }
            }
        });

        return v;
    }
}
