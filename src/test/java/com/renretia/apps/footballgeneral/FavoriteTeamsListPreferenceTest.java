/*
 * Drives the favourite teams dialog under Robolectric against a local server that knows no team
 * names. One test checks the listed names, that OK stores the checked ids and registers them with
 * the server, and that Cancel leaves the stored value alone. Another rebuilds the checkboxes from
 * stored values, and a third checks the static parsers of the stored string. Each test starts a
 * fresh server and activity and stops the server afterwards.
 */
package com.renretia.apps.footballgeneral;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;

import com.renretia.apps.laligaa.free.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import appserver.AppServer;

/**
 * The favourite teams setting and its stored value; run alone, it is the app's start: the
 * launcher activity under Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class FavoriteTeamsListPreferenceTest
{
	/**
	 * The tests expect dialog row i to hold the i-th id here, so 8634 is row 2 and 8633 is row 14.
	 */
	private static final String IDS = "8315;9906;8634;8603;9910;9783;8372;8558;8305;7878;8306;8581;9864;8370;8633;8560;8302;9869;10267;10205";
	
	private SettingsActivity _activity;
	private AppServer _server;
	
	@Before
	public void setUp() throws Exception
	{
		// The names file is left empty, so the server only records registrations and answers every
		// name lookup with 404.
		Path names = Files.createTempFile("names", ".txt");
		_server = new AppServer(8421, names.toString());
		// setup() takes the activity through its creation, so its preferences are loaded and the
		// tournament prefix is set before any test runs.
		_activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}
	
	@After
	public void tearDown()
	{
		// Both tests bind port 8421, so the server must be stopped here or the next test's
		// constructor fails to bind.
		_server.stop();
	}
	
	private AlertDialog openDialog()
	{
		// Clicks the first entry of the preference screen, and then idles the main looper so the
		// dialog is showing before it is fetched.
		_activity.getPreferenceScreen().onItemClick(_activity.getListView(), null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}
	
	private static CheckBox row(AlertDialog dialog, int position)
	{
		ListView list = dialog.getListView();
		// Passing no convertView builds a new row each call, so every call reads the adapter's
		// current checked state.
		return (CheckBox) list.getAdapter().getView(position, null, list);
	}
	
	private static void close(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		// Idling runs the dialog's close callbacks, so the stored value is settled before the test
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private FavoriteTeamsListPreference preference()
	{
		return (FavoriteTeamsListPreference) _activity.findPreference(_activity.getString(R.string.favorite_teams_key));
	}
	
	@Test
	public void okStoresCheckedTeamsAndSendsThemCancelKeepsThem() throws Exception
	{
		AlertDialog dialog = openDialog();
		assertEquals(20, dialog.getListView().getAdapter().getCount());
		assertEquals("Athletic Bilbao", row(dialog, 0).getText().toString());
		assertEquals("Sporting Gij\u00f3n", row(dialog, 17).getText().toString());
		// With nothing stored yet, the test expects every box to be checked.
		assertTrue(row(dialog, 0).isChecked() && row(dialog, 19).isChecked());
		
		row(dialog, 0).performClick();
		row(dialog, 1).performClick();
		close(dialog, DialogInterface.BUTTON_POSITIVE);
		// Unchecking rows 0 and 1 drops the first two ids. "8315;9906;" is 10 characters long, so
		// the expected value starts at 8634.
		String expected = IDS.substring("8315;9906;".length());
		assertEquals(expected, preference().getValue());
		
		// The registration arrives asynchronously. This polls up to 100 times at 50 ms, about 5
		// seconds, and if nothing has arrived, get(0) below throws.
		for (int i = 0; i < 100 && _server.registrations.isEmpty(); i++) Thread.sleep(50);
		Map<String, String> registration = _server.registrations.get(0);
		assertEquals(expected, registration.get("teams"));
		assertEquals("PD", registration.get("tournament"));
		
		dialog = openDialog();
		assertFalse(row(dialog, 0).isChecked());
		assertTrue(row(dialog, 2).isChecked());
		row(dialog, 2).performClick();
		// Cancel discards the unchecking of row 2, so the stored value stays as it was after OK.
		close(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(expected, preference().getValue());
	}
	
	@Test
	public void storedValueRestoresTheBoxes()
	{
		// An empty stored value means no team is a favourite, unlike no stored value, which checks
		// every box.
		preference().setValue("");
		AlertDialog dialog = openDialog();
		for (int i = 0; i < 20; i++) assertFalse(row(dialog, i).isChecked());
		close(dialog, DialogInterface.BUTTON_NEGATIVE);
		
		// Stored ids are trimmed, and one that is not active is ignored
		preference().setValue("8634; 8633;99999");
		dialog = openDialog();
		for (int i = 0; i < 20; i++) assertEquals(i == 2 || i == 14, row(dialog, i).isChecked());
	}
	
	@Test
	public void parsesStoredValue()
	{
		// A null value parses to null, while an empty string parses to an empty array. Order and
		// duplicates are kept.
		assertNull(FavoriteTeamsListPreference.parseStoredValue(null));
		assertEquals(0, FavoriteTeamsListPreference.parseStoredValue("").length);
		assertArrayEquals(new String[] { "a", "b", "a" }, FavoriteTeamsListPreference.parseStoredValue("a;b;a"));
		
		// The set form turns both null and empty into an empty set and merges duplicates.
		assertTrue(FavoriteTeamsListPreference.parseStoredValueAsSet(null).isEmpty());
		assertTrue(FavoriteTeamsListPreference.parseStoredValueAsSet("").isEmpty());
		assertEquals(new HashSet<String>(Arrays.asList("a", "b")), FavoriteTeamsListPreference.parseStoredValueAsSet("a;b;a"));
	}
}
