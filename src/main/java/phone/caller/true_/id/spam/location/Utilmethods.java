/*
 * Builds spinner ArrayAdapters over a string array, each overriding both the closed view and the
 * drop-down row to restyle the TextView the base adapter inflates. createSpinAdapter and
 * creatSpinAdapterAutoPay give the same look from the app's simple_spinner_item layout;
 * creatSpinAdapterXlarge uses the platform layout and the app's backroundcolor.
 */
package phone.caller.true_.id.spam.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

@SuppressLint("ResourceAsColor")
public class Utilmethods {

	/**
	 * Closed and drop-down views both show centred black text, and drop-down rows also get a white
	 * background. Each view is cast to TextView, so the layout's root must be a TextView or a
	 * ClassCastException is thrown.
	 */
	public ArrayAdapter<String> createSpinAdapter(String vals[],Context cd) 
	{
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(cd,
				R.layout.simple_spinner_item, vals) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// super.getView handles reusing convertView and putting the item's text in; only
				// the styling is added here.
				View vi = super.getView(position, convertView, parent);

				((TextView) vi).setGravity(Gravity.CENTER);

				((TextView) vi).setTextColor(Color.BLACK);
				return vi;
			}

			@Override
			public View getDropDownView(int position, View convertView,
										ViewGroup parent) {
				View vi = super.getDropDownView(position, convertView, parent);

				((TextView) vi).setGravity(Gravity.CENTER);

				((TextView) vi).setBackgroundColor(Color.WHITE);
				((TextView) vi).setTextColor(Color.BLACK);
				return vi;
			}
		};
		return adapter;

	}
	/**
	 * Gives the same styling as createSpinAdapter; the two bodies match line for line.
	 */
	public ArrayAdapter<String> creatSpinAdapterAutoPay(String vals[],Context cd) 
	{
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(cd,
				R.layout.simple_spinner_item, vals) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View vi = super.getView(position, convertView, parent);

				((TextView) vi).setGravity(Gravity.CENTER);

				((TextView) vi).setTextColor(Color.BLACK);
				return vi;
			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View vi = super.getDropDownView(position, convertView, parent);

				((TextView) vi).setGravity(Gravity.CENTER);

				((TextView) vi).setBackgroundColor(Color.WHITE);
				((TextView) vi).setTextColor(Color.BLACK);
				return vi;
			}
		};
		return adapter;
		
	}
	
	
	/**
	 * The closed view is not centred but gets 10 pixels of left padding; only drop-down rows are
	 * centred on white.
	 */
	public ArrayAdapter<String> creatSpinAdapterXlarge(String   vals[],Context cd) 
	{
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(cd,
				android.R.layout.simple_spinner_item, vals) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View vi = super.getView(position, convertView, parent);

				
				
				((TextView) vi).setTextColor(cd.getResources().getColor(R.color.backroundcolor));
				((TextView) vi).setPadding(10, 0, 0, 0);
				return vi;
			}

			@Override
			public View getDropDownView(int position, View convertView,
					ViewGroup parent) {
				View vi = super.getDropDownView(position, convertView, parent);

				((TextView) vi).setGravity(Gravity.CENTER);

				((TextView) vi).setBackgroundColor(Color.WHITE);
				((TextView) vi).setTextColor(cd.getResources().getColor(R.color.backroundcolor));
				return vi;
			}
		};
		return adapter;
		
	}
	
}
