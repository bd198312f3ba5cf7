/*
 * Shows a dialog with one checkbox per active team and stores the checked team ids as one
 * semicolon-joined string value. onPrepareDialogBuilder splits the active names and ids, restores
 * the checked flags from the stored value into mClickedDialogEntryIndices, and hands a row adapter
 * to the dialog builder. Each row's checkbox listener writes its state back into that same array
 * by position. On a positive close, onDialogClosed joins the ids whose flags are set, saves them
 * and refreshes notification favorites. The two static parse methods let other code read the
 * stored string.
 */
package com.renretia.apps.footballgeneral;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FavoriteTeamsListPreference extends ListPreference
{
	/**
	 * Joins ids in the stored value and in the strings from Team; String.split takes it as a
	 * regex, where ";" has no special meaning.
	 */
	private static final String SEPARATOR = ";";
	
	private Context _context;
	private List<FavoriteTeamsItem> _items;
	/**
	 * Index i here, in teamNames, in _items and in mClickedDialogEntryIndices all refer to the
	 * same team, so the two active lists from Team must come in the same order.
	 */
	private String[] _teamIds;
	
	/**
	 * One flag per dialog row, rebuilt each time the dialog is prepared, so ticks from a dialog
	 * closed without a positive result are not kept.
	 */
	private boolean[] mClickedDialogEntryIndices;

	public FavoriteTeamsListPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		_context = context;
	}
			
	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder)
	{
        try
        {
    		_items = new ArrayList<FavoriteTeamsItem>();
    		
    		String[] teamNames = Team.getActiveTeamNames(_context).split(SEPARATOR);
    		_teamIds = Team.getActiveTeamIds(_context).split(SEPARATOR);

			// Must exist before restoreCheckedEntries runs, because that method writes into it.
			mClickedDialogEntryIndices = new boolean[teamNames.length];
			
			restoreCheckedEntries();
    		
    		// Items carry only the name; the checked state stays in mClickedDialogEntryIndices,
    		// which the adapter reads by the same position.
    		for (int i = 0; i < _teamIds.length; i++)
    		{
    			FavoriteTeamsItem item = new FavoriteTeamsItem();
    			item._teamName = teamNames[i];
    			
    			_items.add(item);
    		}
    		
    		// Adapter using the favorite_teams_listpreference_item layout for each team
            FavoriteTeamsAdapter favoriteTeamsAdapter = new FavoriteTeamsAdapter(_context, R.layout.favorite_teams_listpreference_item, _items);
            
            // Show the adapter's items in the dialog
            builder.setAdapter(favoriteTeamsAdapter, null);
        }
        catch (Exception ex)
        {
            Globals.log(ex);
        }
	}
		
	/**
	 * Keeps null distinct from empty: null means nothing stored yet, and restoreCheckedEntries
	 * then checks every team, while "" gives an empty array, so no team is checked; "8633;8634"
	 * gives two ids.
	 */
	public static String[] parseStoredValue(CharSequence val)
	{
        String[] ss;
        
        if (val == null) ss = null;
	    else if ("".equals(val)) ss = new String[0];
	    else ss = ((String)val).split(SEPARATOR);
	    
        return ss;
	}
	
	/**
	 * Unlike parseStoredValue, both null and "" yield an empty set, so callers cannot tell "never
	 * saved" from "none chosen"; repeated ids collapse into one entry.
	 */
	public static Set<String> parseStoredValueAsSet(CharSequence val)
	{
		Set<String> set = new HashSet<String>();
				
        if (val == null || "".equals(val)) return set;
       
		String[] arr = ((String)val).split(SEPARATOR);
        
        for (String s : arr)
        	set.add(s);
        
        return set;
	}
	
	/**
	 * Sets the flag of each active id found in the stored value, so a stored id that is no longer
	 * active is simply ignored; e.g. stored "8634" with ids ["8633","8634"] gives flags [false,
	 * true].
	 */
	private void restoreCheckedEntries()
	{
		try
		{
			CharSequence[] entryValues = _teamIds;
			
			String[] values = parseStoredValue(getValue());
			if (values != null)
			{
				for (int j=0; j<values.length; j++)
				{
					// Trimmed so stray spaces around a stored id still match an entry.
					String val = values[j].trim(); 
					
					for (int i=0; i<entryValues.length; i++) 
					{
						CharSequence entry = entryValues[i];

						if (entry.equals(val))
						{
							mClickedDialogEntryIndices[i] = true;
							break;
						}
					}
				}
			}
			else
			{
				// Nothing stored yet: all teams are checked
				for (int i=0; i<entryValues.length; i++) 
				{
					mClickedDialogEntryIndices[i] = true;
				}
			}
		}
		catch (Exception ex)
		{
			Globals.log(ex);
		}
	}
	
	@Override
	protected void onBindView(View view)
	{
	    super.onBindView(view);
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		try
		{
			CharSequence[] entryValues = _teamIds;
			
			// _teamIds is still null if the dialog was never prepared, and then nothing is saved.
			if (positiveResult && entryValues != null)
			{
				// Each checked id is followed by a separator, e.g. "8633;8634;", and the last
				// separator is removed below.
				StringBuffer value = new StringBuffer();

				for (int i=0; i<entryValues.length; i++) 
				{
					if (mClickedDialogEntryIndices[i])
						value.append(entryValues[i]).append(SEPARATOR);
				}
				
				// The change listener gets the buffer itself, with the trailing separator still
				// there; only an accepted value is stored.
				if (callChangeListener(value))
				{
					String val = value.toString();
					if (val.length() > 0)
					{
						// Strips the final separator, e.g. "8633;8634;" becomes "8633;8634"; with
						// nothing checked, "" is stored, which later reads back as no teams, not
						// all teams.
						val = val.substring(0, val.length()-SEPARATOR.length());
					}
					setValue(val);
				}
				
				// Runs after every positive close, even when the change listener rejected the new
				// value.
				NotificationFavorites.setFavoritesBasedOnSettings(getContext(), false);
			}	
		}
	    catch (Exception ex)
	    {
	        Globals.log(ex);
	    }
	}
		
    private static class FavoriteTeamsItem
    {
    	private String _teamName;
    }
    
    private static class ViewHolder
    {
    	protected CheckBox _checkBox;
    }
    
    /**
     * Rows can be recycled by the list, so getView rebinds the text, the checked state and the
     * listener on each call rather than only when a row is inflated.
     */
    private class FavoriteTeamsAdapter  extends ArrayAdapter<FavoriteTeamsItem>
    {
    	private Context _context; 
        private int _resource;
        private List<FavoriteTeamsItem> _items;

        public FavoriteTeamsAdapter(Context context, int resource, List<FavoriteTeamsItem> items) 
        {
            super(context, resource, items);
            
            _context = context;
            _resource = resource;
            _items = items;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) 
        {
            View view = convertView;

            try
            {
                ViewHolder holder;

	            if (convertView == null) 
	            {
		            holder = new ViewHolder();
	                
		            LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		            view = inflater.inflate(_resource, parent, false);
		            
		            holder._checkBox = view.findViewById(R.id.check_box);
		            // setPadding takes pixels, so this offset does not scale with screen density.
		            holder._checkBox.setPadding(50, 0, 0, 0);
		            
		            view.setTag(holder);
	            }
	            else 
	            {
	                view = convertView;
	                holder = (ViewHolder) view.getTag();
	            }

	            // The position goes into the tag before setChecked, so if a recycled row's earlier
	            // listener fires during setChecked, it writes the flag's own value back to the new
	            // position rather than changing the old one.
	            holder._checkBox.setTag(position);
	            holder._checkBox.setText(_items.get(position)._teamName);
	            holder._checkBox.setChecked(mClickedDialogEntryIndices[position]);
	            
	            holder._checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() 
	            {
		        	@Override
		        	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
		        	{
	        			try
	        			{
		        			// Reads the position from the tag when the event fires, so the flag
		        			// updated is the one for the row the checkbox currently shows.
		        			mClickedDialogEntryIndices[((Integer)buttonView.getTag()).intValue()] = isChecked;
	        			}
	        		    catch (Exception ex)
	        		    {
	        		        Globals.log(ex);
	        		    }
	        		}
	            });
            }
    	    catch (Exception ex)
    	    {
    	        Globals.log(ex);
    	    }
            
            return view;
        }
    }
}
