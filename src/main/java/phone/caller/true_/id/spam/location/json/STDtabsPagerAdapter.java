/*
 * Feeds a two-tab pager for STD lookups, pairing Magical_CityFragment with the title Find by City
 * and STDtabFragment, the code search, with Find by STD Code.
 */
package phone.caller.true_.id.spam.location.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import phone.caller.true_.id.spam.location.Magical_CityFragment;
import phone.caller.true_.id.spam.location.STDtabFragment;

public class STDtabsPagerAdapter extends FragmentPagerAdapter {

    public STDtabsPagerAdapter(FragmentManager fm) {

        super(fm);
    }

    /**
     * Must stay in step with the cases in getItem and getPageTitle.
     */
    final int PAGE_COUNT = 2;

    @Override
    public int getCount() {
        return PAGE_COUNT;

    }

    /**
     * Indexes 0 and 1 each get a new instance; case 1 has no break but is the last case, so
     * control goes on to the return. Any other index gives null.
     */
    public Fragment getItem(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:

                fragment = new Magical_CityFragment();
                break;
            case 1:
                fragment = new STDtabFragment();

        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = null;
        switch (position) {



            case 0:
                pageTitle = "Find by City";
                break;
            case 1:
                pageTitle = "Find by STD Code";
                break;

        }

        return pageTitle;
    }


}
