/*
 * Feeds a two-tab pager for ISD lookups, pairing Magical_CountryFragment with the title Find by
 * Country and ISDtabFragment with Find by ISD Code.
 */
package phone.caller.true_.id.spam.location.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import phone.caller.true_.id.spam.location.ISDtabFragment;
import phone.caller.true_.id.spam.location.Magical_CountryFragment;

public class ISDtabsPagerAdapter extends FragmentPagerAdapter {

    public ISDtabsPagerAdapter(FragmentManager fm) {

        super(fm);
    }

    /**
     * Must match the cases handled in getItem and getPageTitle; raising it alone makes the extra
     * pages come back null.
     */
    final int PAGE_COUNT = 2;

    @Override
    public int getCount() {
        return PAGE_COUNT;

    }

    public Fragment getItem(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new Magical_CountryFragment();
                break;
            case 1:
                fragment = new ISDtabFragment();

        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = null;
        // Positions outside 0 and 1 leave the title null.
        switch (position) {


            case 0:
                pageTitle = "Find by Country";
                break;
            case 1:
                pageTitle = "Find by ISD Code";
                break;

        }

        return pageTitle;
    }


}
