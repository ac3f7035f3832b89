/*
 * Fills the list from DatabaseHandler.getBlockedCalls, newest first, one row per ended call.
 */
package phone.caller.true_.id.spam.location;

import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

/** Blocked Call logs: the calls that CallReceiver ended, read again each time the page shows. */
public class Magical_BlockCallLogFragment extends ListFragment {

    @Override
    public void onResume() {
        super.onResume();
        showCalls();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A ViewPager can resume this page while it is off screen, so onResume alone would miss
        // calls logged later. isResumed keeps showCalls from running before the fragment has an
        // activity.
        if (isVisibleToUser && isResumed()) {
            showCalls();
        }
    }

    void showCalls() {
        setListAdapter(new ArrayAdapter<String>(getActivity(), R.layout.single_item,
                new DatabaseHandler(getActivity().getApplicationContext()).getBlockedCalls()));
    }
}
