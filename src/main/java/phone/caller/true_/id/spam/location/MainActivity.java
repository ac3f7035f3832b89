/*
 * Sets up the single screen: three ViewPagers, each given its own pager adapter on the shared
 * support fragment manager. It then asks at runtime for phone-state, call-log and answer-calls
 * permissions with request code 0. No result callback is overridden, so refusal is not handled
 * here.
 */
package phone.caller.true_.id.spam.location;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import phone.caller.true_.id.spam.location.json.CBtabsPagerAdapter;
import phone.caller.true_.id.spam.location.json.ISDtabsPagerAdapter;
import phone.caller.true_.id.spam.location.json.STDtabsPagerAdapter;

/** The launcher: the STD, ISD and call blocker pagers, one above the other. */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((ViewPager) findViewById(R.id.stdPager)).setAdapter(new STDtabsPagerAdapter(getSupportFragmentManager()));
        ((ViewPager) findViewById(R.id.isdPager)).setAdapter(new ISDtabsPagerAdapter(getSupportFragmentManager()));
        ((ViewPager) findViewById(R.id.cbPager)).setAdapter(new CBtabsPagerAdapter(getSupportFragmentManager()));
        // CallReceiver needs these to read the ringing number and end the call.
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS}, 0);
    }
}
