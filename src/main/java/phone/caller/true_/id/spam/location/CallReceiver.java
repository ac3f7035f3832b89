/*
 * Ends ringing calls from blocked numbers. Only a ringing call with a number gets past the first
 * check; the number is trimmed, looked up in the blocked table, and on a match the call is ended
 * and logged with the current local date and time.
 */
package phone.caller.true_.id.spam.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.text.DateFormat;
import java.util.Date;

/** Ends a ringing call from a blocked number and logs it for Magical_BlockCallLogFragment. */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
                || number == null) {
            return;
        }
        // Trimmed as Magical_BlockNumbersFragment trims before storing, because isBlocked needs an
        // exact string match: " 5551234 " must become "5551234".
        number = number.trim();
        DatabaseHandler db = new DatabaseHandler(context);
        if (db.isBlocked(number)) {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
            db.addBlockedCall(number, DateFormat.getDateTimeInstance().format(new Date()));
        }
    }
}
