/*
 * Looks up an STD code typed into an auto-complete field against a local DatabaseHandler and shows
 * the matching name and code in a result panel. onCreateView binds the views, fills the field's
 * suggestions from getStdCodes and wires the search button. The click handler and ErrorMessege use
 * the view fields set there, so they work only after inflation. Exceptions from binding, loading
 * and searching are caught and dropped.
 */
package phone.caller.true_.id.spam.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class STDtabFragment extends Fragment {

    Button search;
    int subpress = 3;
    public Context context;
    RelativeLayout resultPanel;
    TextView cityname1val, stdcode1val;

    AutoCompleteTextView autoCompleteTvStdcode;
    String[] cities;
    DatabaseHandler db;
    List<Contact> contacts;

    SharedPreferences app_Preferences;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // The application context is used for the database handler and the suggestion adapter
        // rather than the activity itself.
        context = getActivity().getApplicationContext();

        View v =  inflater.inflate(R.layout.magical_stdcode_fragment, container, false);
        try
        {
            search = v.findViewById(R.id.search1);

            resultPanel=v.findViewById(R.id.rellayout2);
            cityname1val = v.findViewById(R.id.cityname1Val);
            stdcode1val = v.findViewById(R.id.stdcode1Val);

            autoCompleteTvStdcode = v.findViewById(R.id.autoCompleteTvStdCode);
        }
        catch (Exception e)
        {

        }

        // If building the handler or reading the codes throws, the exception is ignored and cities
        // keeps whatever value it had.
        try
        {
            db = new DatabaseHandler(context);
            cities = db.getStdCodes();
        }
        catch (Exception e)
        {

        }
        autoCompleteTvStdcode.setAdapter(new ArrayAdapter<String>(context, R.layout.single_item, cities));

        search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try
                {
                    // Hidden first so that a result from an earlier search does not stay on screen
                    // when this search finds nothing.
                    resultPanel.setVisibility(View.GONE);
                    subpress += 1;
                    String stdcode = autoCompleteTvStdcode.getText().toString().trim();
                    // Input is trimmed first, so a field holding only spaces counts as empty.
                    if (stdcode.length() <= 0) {
                        ErrorMessege(true,"Enter any STD code.");
                    }
                    else
                    {
                        // A new handler is made on each click rather than reusing the one from
                        // onCreateView.
                        db = new DatabaseHandler(context);
                        contacts = db.getCity(stdcode);
                        if (contacts.size() > 0)
                        {
                            // Every pass writes to the same two views, so with several matches the
                            // last contact's state name is the one left showing; the code shown is
                            // the typed text, not a stored value.
                            for (Contact cn : contacts)
                            {
                                cityname1val.setText(cn.getStatename());
                                stdcode1val.setText(stdcode);
                                resultPanel.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            ErrorMessege(true,"Invalid STD code.");
                        }
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        return v;
    }
    /**
     * Shows msg in red as the field's error; with err false the span is built but nothing is set.
     * For "Invalid STD code." the span runs from 0 to 17, the whole text.
     */
    protected void ErrorMessege(boolean err, String msg)
    {
        try
        {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);

            ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
            if(err)
                autoCompleteTvStdcode.setError(ssbuilder);
        }
        catch (Exception e)
        {
        }
    }


}
