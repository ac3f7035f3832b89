/*
 * Reuses Magical_CityFragment's page: it suggests every distinct ISD code and looks up the
 * countries that have the typed code.
 */
package phone.caller.true_.id.spam.location;

import java.util.List;

/** Find by ISD Code: the ISD code typed shows with its country. */
public class ISDtabFragment extends Magical_CityFragment {

    public ISDtabFragment() {
        what = "ISD code";
    }

    @Override
    String[] suggestions() {
        return db.getIsdCodes();
    }

    @Override
    List<Contact> find(String input) {
        return db.getCountry(input);
    }
}
