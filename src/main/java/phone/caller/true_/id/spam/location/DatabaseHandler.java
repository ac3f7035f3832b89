/*
 * Keeps one SQLite file, codes.db, with three tables: codes for lookups, blocked as a set of
 * numbers unique by its primary key, and calls as a log that only grows. onCreate makes all three
 * and loads codes the first time the database is opened. Every query goes through one of two
 * private helpers: contacts returns matching rows as Contact objects, and strings returns a
 * query's first column as an array.
 */
package phone.caller.true_.id.spam.location;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The STD and ISD codes, loaded from assets/codes.csv when the database is first made, and the
 * call blocker's blocked numbers and blocked calls.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private final Context context;

    public DatabaseHandler(Context context) {
        super(context, "codes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE codes (kind TEXT, name TEXT, state TEXT, code TEXT)");
        db.execSQL("CREATE TABLE blocked (number TEXT PRIMARY KEY)");
        db.execSQL("CREATE TABLE calls (number TEXT, time TEXT)");
        // Each line is kind (std or isd), city or country, state, code.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("codes.csv")))) {
            String line;
            while ((line = in.readLine()) != null) {
                // The -1 limit keeps empty fields, even trailing ones, so a line such as
                // "isd,India,,91" yields four values: isd, India, an empty state and 91.
                db.execSQL("INSERT INTO codes VALUES (?, ?, ?, ?)", line.split(",", -1));
            }
        } catch (IOException e) {
            // Rethrown unchecked because onCreate cannot throw IOException. The failure surfaces
            // at whichever call first opened the database, and SQLiteOpenHelper does not commit
            // the half-made tables.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String[] getStdCodes() {
        // DISTINCT lists a code once even when several rows share it.
        return strings("SELECT DISTINCT code FROM codes WHERE kind = 'std' ORDER BY code");
    }

    public List<Contact> getCity(String stdcode) {
        return contacts("std", "code", stdcode);
    }

    public String[] getCities() {
        return strings("SELECT name FROM codes WHERE kind = 'std' ORDER BY name");
    }

    public List<Contact> getStdCode(String city) {
        return contacts("std", "name", city);
    }

    public String[] getCountries() {
        return strings("SELECT name FROM codes WHERE kind = 'isd' ORDER BY name");
    }

    public List<Contact> getIsdCode(String country) {
        return contacts("isd", "name", country);
    }

    public String[] getIsdCodes() {
        return strings("SELECT DISTINCT code FROM codes WHERE kind = 'isd' ORDER BY code");
    }

    public List<Contact> getCountry(String isdcode) {
        return contacts("isd", "code", isdcode);
    }

    public void addBlockedNumber(String number) {
        getWritableDatabase().execSQL("INSERT OR IGNORE INTO blocked VALUES (?)", new Object[]{number});
    }

    public String[] getBlockedNumbers() {
        return strings("SELECT number FROM blocked ORDER BY number");
    }

    public boolean isBlocked(String number) {
        // True when the query finds at least one row, which means an exact match on the stored
        // number.
        return strings("SELECT number FROM blocked WHERE number = ?", number).length > 0;
    }

    public void addBlockedCall(String number, String time) {
        getWritableDatabase().execSQL("INSERT INTO calls VALUES (?, ?)", new Object[]{number, time});
    }

    /** Newest first, each as its number and time. */
    public String[] getBlockedCalls() {
        // rowid grows with each insert and no rows are deleted, so descending rowid gives the
        // order. The three spaces separate number from time, e.g. "5551234   " followed by the
        // formatted date.
        return strings("SELECT number || '   ' || time FROM calls ORDER BY rowid DESC");
    }

    /**
     * column is pasted into the SQL text, so callers pass only the literal column names "code" or
     * "name". Only kind and value are bound as parameters, and matches are exact and
     * case-sensitive.
     */
    private List<Contact> contacts(String kind, String column, String value) {
        List<Contact> list = new ArrayList<Contact>();
        Cursor c = getReadableDatabase().rawQuery("SELECT name, state, code FROM codes WHERE kind = ? AND "
                + column + " = ?", new String[]{kind, value});
        while (c.moveToNext()) {
            list.add(new Contact(c.getString(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return list;
    }

    /**
     * Sizes the array from getCount and fills each slot at the cursor's position, keeping query
     * order. No rows gives a zero-length array, which isBlocked reads as false.
     */
    private String[] strings(String sql, String... args) {
        Cursor c = getReadableDatabase().rawQuery(sql, args);
        String[] values = new String[c.getCount()];
        while (c.moveToNext()) {
            values[c.getPosition()] = c.getString(0);
        }
        c.close();
        return values;
    }
}
