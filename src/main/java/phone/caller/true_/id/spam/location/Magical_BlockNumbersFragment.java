/*
 * Builds the block page. The Block button stores the typed number, clears the field and rebuilds
 * the list from getBlockedNumbers, which is sorted by number. Blank input instead gets a red error
 * on the field and stores nothing. The list is read once when the view is made and again after
 * each block.
 */
package phone.caller.true_.id.spam.location;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

/** Blocked Contacts: blocks the number typed and lists every blocked number. */
public class Magical_BlockNumbersFragment extends Fragment {

    EditText number;
    ListView blockedList;
    DatabaseHandler db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.magical_blocknumbers_fragment, container, false);
        number = v.findViewById(R.id.blockNumber);
        blockedList = v.findViewById(R.id.blockedList);
        db = new DatabaseHandler(getActivity().getApplicationContext());
        showBlocked();

        v.findViewById(R.id.block).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Trimmed just as CallReceiver trims the ringing number, so " 5551234 " is stored
                // as "5551234" and later matches.
                String blocked = number.getText().toString().trim();
                if (blocked.length() <= 0) {
                    SpannableStringBuilder msg = new SpannableStringBuilder("Enter a number to block.");
                    msg.setSpan(new ForegroundColorSpan(Color.RED), 0, msg.length(), 0);
                    number.setError(msg);
                    return;
                }
                // INSERT OR IGNORE on the primary key means blocking the same number twice keeps
                // one row.
                db.addBlockedNumber(blocked);
                number.setText("");
                showBlocked();
            }
        });
        return v;
    }

    void showBlocked() {
        blockedList.setAdapter(new ArrayAdapter<String>(getActivity(), R.layout.single_item, db.getBlockedNumbers()));
    }
}
