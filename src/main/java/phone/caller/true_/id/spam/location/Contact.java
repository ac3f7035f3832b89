/*
 * Holds the name, state and code of one codes-table row; DatabaseHandler.contacts builds these and
 * the lookup pages read them through the getters.
 */
package phone.caller.true_.id.spam.location;

/**
 * One row of the code tables: a city (with its state) and its STD code, or a country and its ISD
 * code, whose state is empty.
 */
public class Contact {

    String name, statename, code;

    public Contact(String name, String statename, String code) {
        this.name = name;
        this.statename = statename;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getStatename() {
        return statename;
    }

    public String getCode() {
        return code;
    }
}
