package com.renretia.apps.laligaa.free;

import com.renretia.apps.footballgeneral.contracts.Standings;

import java.util.ArrayList;

public class ScoreboardArrayList extends ArrayList<Standings>
{
	/**
	 * Returns the first entry whose getTeamId() equals id, or null if none matches.
	 */
	public Standings getFromTeamId(String id)
	{
		for (int i = 0; i < this.size(); i++)
		{
			if (this.get(i).getTeamId().equals(id))
				return this.get(i);
		}
		return null;
	}
}
