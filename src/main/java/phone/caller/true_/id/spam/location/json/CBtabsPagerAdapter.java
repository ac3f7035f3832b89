/*
 * Supplies a two-page tab pager: page 0 is Magical_BlockNumbersFragment titled Blocked Contacts,
 * page 1 is Magical_BlockCallLogFragment titled Blocked Call logs.
 */
package phone.caller.true_.id.spam.location.json;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import phone.caller.true_.id.spam.location.Magical_BlockCallLogFragment;
import phone.caller.true_.id.spam.location.Magical_BlockNumbersFragment;

public class CBtabsPagerAdapter extends FragmentPagerAdapter{

	
	public CBtabsPagerAdapter(FragmentManager fm) {
		
		super(fm);
	}
	
	 
	final int PAGE_COUNT = 2;
	@Override
	public int getCount() {	
		return PAGE_COUNT;

	}

	/**
	 * Creates a new fragment per call; FragmentPagerAdapter calls this only when the
	 * FragmentManager does not already hold a fragment for that position. Any index other than 0
	 * or 1 yields null.
	 */
	public Fragment getItem(int index) {
		Fragment fragment = null;
		switch (index) {
		case 0:
			
			fragment = new Magical_BlockNumbersFragment();
			break;
		case 1:
			fragment =  new Magical_BlockCallLogFragment();

		}
		return fragment;
	}

	
	@Override
	public CharSequence getPageTitle(int position) {
		String pageTitle = null;
		switch (position) {
		
	

		 case 0:
			pageTitle = "Blocked Contacts";
			break;
		case 1:
			pageTitle = "Blocked Call logs";
			break;

		}

		return pageTitle;
	}
 

}
