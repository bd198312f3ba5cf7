/*
 * Tests the app's own classes in the free edition's package, using a local server on port 8421
 * that is given a names file per test. They cover the team name table and its server-backed cache,
 * the push registration made when the service starts, and a boolean preference. They also check
 * the standings lookup by team id, a one-time start-up flag, and the manifest against BuildConfig.
 */
package com.renretia.apps.laligaa.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.google.android.gms.iid.InstanceID;
import com.renretia.apps.footballgeneral.contracts.Standings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import appserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	private final Context _context = RuntimeEnvironment.getApplication();
	
	private static AppServer startServer(String names) throws Exception
	{
		// Writes the given id=name lines to a temporary file, which the server reads once when it
		// starts.
		Path file = Files.createTempFile("names", ".txt");
		Files.write(file, names.getBytes("UTF-8"));
		return new AppServer(8421, file.toString());
	}
	
	@Test
	public void teamLongNameFromTableOrUnchanged()
	{
		assertEquals("Barcelona", new Team().getTeamLongName(_context, "8634"));
		// The test expects some ids to map to two names joined with "/".
		assertEquals("Celta Vigo/Real Madrid", new Team().getTeamLongName(_context, "412029"));
		assertEquals("Atletico Madrid/Athletic Bilbao", new Team().getTeamLongName(_context, "518964"));
		assertEquals("Some Club", new Team().getTeamLongName(_context, "Some Club"));
	}
	
	@Test
	public void teamLongNameFromServerIsCached() throws Exception
	{
		AppServer server = startServer("123456=Test Club\n");
		try
		{
			// The first id is fetched from the server and cached. The second is unknown, so the
			// server sends 404, reading the response throws, and the id comes back unchanged.
			assertEquals("Test Club", new Team().getTeamLongName(_context, "123456"));
			assertEquals("654321", new Team().getTeamLongName(_context, "654321"));
		}
		finally
		{
			server.stop();
		}
		// With the server stopped, the cached name still comes back, and an uncached id comes back
		// unchanged.
		assertEquals("Test Club", new Team().getTeamLongName(_context, "123456"));
		assertEquals("7", new Team().getTeamLongName(_context, "7"));
	}
	
	@Test
	public void tokenRefreshRegistersPushWithFavorites() throws Exception
	{
		AppServer server = startServer("");
		try
		{
			// In the stubbed service, starting it calls onTokenRefresh, so this start registers
			// while the server is up.
			Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
		}
		finally
		{
			server.stop();
		}
		// This second start happens with the server down. The failed request is logged under the
		// "footballgeneral" tag, and the assertion below expects that logged exception to be an
		// IOException.
		Robolectric.buildService(MyInstanceIDListenerService.class).create().startCommand(0, 1);
		assertTrue(ShadowLog.getLogsForTag("footballgeneral").get(0).throwable instanceof IOException);
		Map<String, String> registration = server.registrations.get(0);
		// The stubbed getToken ignores its arguments and returns the install's one stored token,
		// so empty arguments give the same token the service sent.
		assertEquals(InstanceID.getInstance(_context).getToken("", ""), registration.get("token"));
		assertEquals("PD", registration.get("tournament"));
		// No favourites are stored, so registerPush falls back to all the active team ids.
		assertEquals(_context.getString(com.renretia.apps.footballgeneral.R.string.active_team_ids), registration.get("teams"));
		// my and pro are the key and edition flag that Downloader.download puts ahead of the named
		// parameters.
		assertEquals("YOUR_SECRET_KEY", registration.get("my"));
		assertEquals("false", registration.get("pro"));
	}
	
	@Test
	public void booleanPreference()
	{
		assertTrue(new Preferences().getBooleanPreference(_context, "flag", true));
		// commit() writes synchronously, so the next read sees false instead of the default.
		PreferenceManager.getDefaultSharedPreferences(_context).edit().putBoolean("flag", false).commit();
		assertFalse(new Preferences().getBooleanPreference(_context, "flag", true));
	}
	
	@Test
	public void scoreboardFindsRowByTeamId()
	{
		ScoreboardArrayList scoreboard = new ScoreboardArrayList();
		scoreboard.add(new Standings("8634"));
		scoreboard.add(new Standings("8633"));
		// The lookup returns the stored row object itself, and it returns null for an id that has
		// no row.
		assertSame(scoreboard.get(1), scoreboard.getFromTeamId("8633"));
		assertNull(scoreboard.getFromTeamId("9906"));
	}
	
	@Test
	public void startUpIsTrueOnlyOnce()
	{
		assertTrue(SingletonStatistic.startUp());
		assertFalse(SingletonStatistic.startUp());
	}
	
	@Test
	public void manifestMatchesBuildConfig() throws Exception
	{
		// GET_PERMISSIONS fills info.permissions with the permissions the manifest declares, and
		// the test expects the C2D_MESSAGE one first.
		PackageInfo info = _context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_PERMISSIONS);
		assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
		assertEquals(Manifest.permission.C2D_MESSAGE, info.permissions[0].name);
	}
}
