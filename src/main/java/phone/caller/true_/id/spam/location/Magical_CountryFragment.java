/*
 * Reuses Magical_CityFragment's page with country names as suggestions and ISD lookup by exact
 * country name; what names the field in its errors.
 */
package phone.caller.true_.id.spam.location;

import java.util.List;

/** Find by Country: the country typed shows with its ISD code. */
public class Magical_CountryFragment extends Magical_CityFragment {

    public Magical_CountryFragment() {
        what = "country";
    }

    @Override
    String[] suggestions() {
        return db.getCountries();
    }

    @Override
    List<Contact> find(String input) {
        return db.getIsdCode(input);
    }
}
