package com.valvilor.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pridarix.mtokenlib.TokenImp;
import com.pridarix.mtokenlib.bean.TokenSeed;
import com.pridarix.mtokenlib.utils.Utils;
import com.valvilor.token.voice.PlayVoice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private Context ctx;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		// The Android ID is set as a device has one; TokenImp seals the seed with it.
		Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789ab");
	}

	private void activate(String sn, int interval) {
		assertTrue(new TokenImp(ctx).activateToken(sn, "12345678", interval));
	}

	private TokenSeed stored() {
		return Utils.getToken(ctx, TokenImp.TOKEN_NAME);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private MainActivity openSettings() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		shadowOf(main).clickMenuItem(R.string.settings);
		idle();
		return main;
	}

	// Back as Android runs it: Robolectric's own onBackPressed only finishes the activity.
	@ForType(Activity.class)
	interface BackKey {
		@Direct
		void onBackPressed();
	}

	private static void back(Activity activity) {
		reflector(BackKey.class, activity).onBackPressed();
		idle();
	}

	@Test
	public void startsOnTokenScreenAndMenuShowsSettings() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertNotNull(main.findViewById(R.id.tv_token));
		RoboMenu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		MenuItem settings = menu.findItem(R.string.settings);
		assertEquals("Settings", settings.getTitle());
		main.onOptionsItemSelected(settings);
		idle();
		assertNotNull(main.findViewById(R.id.token_sn));
		assertNull(main.findViewById(R.id.tv_token));
		back(main);
		assertNotNull(main.findViewById(R.id.tv_token));
		assertFalse(main.isFinishing());
	}

	@Test
	public void tokenScreenShowsCodeAndSecondsLeftAsTimePasses() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals("No token stored", text(main, R.id.tv_token));

		activate("SN001", 60);
		long second;
		// The next refresh shows the new token; it is read within one wall-clock second.
		do {
			second = System.currentTimeMillis() / 1000;
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		} while (second != System.currentTimeMillis() / 1000);
		assertEquals(new TokenImp(ctx).genTokenCode(), text(main, R.id.tv_token));
		int left = 60 - (int) (second % 60);
		assertEquals(left + " s", text(main, R.id.tv_sec));
		ProgressBar bar = main.findViewById(R.id.pb_bar);
		assertEquals(60, bar.getMax());
		assertEquals(left, bar.getProgress());
		assertFalse(text(main, R.id.tv_time).isEmpty());
	}

	@Test
	public void copyPutsTheCodeOnTheClipboard() {
		activate("SN001", 60);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		click(main, R.id.iv_copy);
		ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text(main, R.id.tv_token), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Code copied", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void voiceSpeaksTheCodeDigitByDigit() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		activate("SN001", 60);
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		String code = text(main, R.id.tv_token);
		click(main, R.id.iv_voice);
		// One player is made per digit in order; a repeated digit plays its last player.
		assertEquals(6, players.size());
		for (int i = 0; i < code.length(); i++) {
			assertTrue(players.get(code.lastIndexOf(code.charAt(i))).isPlaying());
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		for (MediaPlayer player : players) {
			assertFalse(player.isPlaying());
		}
		// A released PlayVoice may be released again and plays again.
		PlayVoice voice = new PlayVoice(main.getAssets());
		voice.play("12");
		voice.release();
		for (MediaPlayer player : players) {
			// A released player refuses stop, as on a device.
			shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		}
		voice.release();
		voice.play("12");
		assertTrue(players.get(players.size() - 2).isPlaying());
	}

	private static void addByCode(TokenAddActivity add, String sn, String code) {
		click(add, R.id.tv_add_by_ac);
		LinearLayout fields = (LinearLayout) shadowOf(dialog()).getView();
		((EditText) fields.getChildAt(0)).setText(sn);
		((EditText) fields.getChildAt(1)).setText(code);
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@Test
	public void addByActivationCode() {
		TokenAddActivity add = Robolectric.setupActivity(TokenAddActivity.class);
		assertEquals(View.GONE, add.findViewById(R.id.tv_reactive_tips).getVisibility());
		addByCode(add, "SN001", "");
		assertEquals("Activation failed", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
		addByCode(add, "SN001", "12345678");
		assertEquals("Token activated", ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		assertEquals("SN001", stored().getSn());
		assertEquals(60, stored().getInterval());
	}

	private static void addByScan(TokenAddActivity add, String result) {
		click(add, R.id.iv_add_by_scan);
		ShadowActivity shadow = shadowOf(add);
		Intent scan = shadow.getNextStartedActivityForResult().intent;
		assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
		shadow.receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", result));
		idle();
	}

	@Test
	public void addByScanActivatesFromTheResult() {
		TokenAddActivity add = Robolectric.setupActivity(TokenAddActivity.class);
		addByScan(add, "SN002,87654321");
		assertEquals("Token activated", ShadowToast.getTextOfLatestToast());
		assertTrue(add.isFinishing());
		assertEquals("SN002", stored().getSn());
	}

	@Test
	public void storedTokenShowsTipsAndAddingReactivates() {
		activate("SN001", 30);
		TokenAddActivity add = Robolectric.setupActivity(TokenAddActivity.class);
		assertEquals(View.VISIBLE, add.findViewById(R.id.tv_reactive_tips).getVisibility());
		addByScan(add, "SN002,87654321");
		assertEquals("Activation failed", ShadowToast.getTextOfLatestToast());
		assertEquals("SN001", stored().getSn());
		addByScan(add, "SN001,87654321");
		assertTrue(add.isFinishing());
		assertEquals(30, stored().getInterval());
	}

	@Test
	public void settingsShowSnAddAndDeleteAfterAsking() {
		activate("SN001", 60);
		MainActivity main = openSettings();
		assertEquals("Token SN: SN001", text(main, R.id.token_sn));
		click(main, R.id.tv_add_token);
		assertEquals(TokenAddActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		click(main, R.id.tv_delete_token);
		assertNotNull(stored());
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertNull(stored());
		assertEquals("Token SN: none", text(main, R.id.token_sn));
	}

	@Test
	public void tokenInfoShowsTheStoredToken() {
		MainActivity main = openSettings();
		click(main, R.id.tv_token_info);
		assertEquals("No token stored", text(main, R.id.tv_info));
		back(main);
		activate("SN001", 60);
		click(main, R.id.tv_token_info);
		assertEquals("SN: SN001\nInterval: 60 s\nActivated: " + stored().getCreateTime(), text(main, R.id.tv_info));
	}

	@Test
	public void helpLoadsItsPage() {
		MainActivity main = openSettings();
		click(main, R.id.tv_doc);
		WebView help = main.findViewById(R.id.wv_help);
		assertEquals("file:///android_asset/help.html", shadowOf(help).getLastLoadedUrl());
	}

	@Test
	public void userAgreementShowsTitleAndPageAndClosesOnBack() {
		MainActivity main = openSettings();
		click(main, R.id.tv_user_protocol);
		Intent intent = shadowOf(main).getNextStartedActivity();
		UserProtocolActivity protocol = Robolectric.buildActivity(UserProtocolActivity.class, intent).setup().get();
		assertEquals("User agreement", text(protocol, R.id.tv_title));
		WebView page = protocol.findViewById(R.id.wv_user_protocol);
		assertEquals("file:///android_asset/user_protocol.html", shadowOf(page).getLastLoadedUrl());
		click(protocol, R.id.ib_back);
		assertTrue(protocol.isFinishing());
	}

	@Test
	public void privacyShowsTheProtocolLayout() {
		MainActivity main = openSettings();
		click(main, R.id.tv_privacy);
		TextView content = shadowOf(dialog()).getView().findViewById(R.id.privacy_content);
		assertEquals(ctx.getString(R.string.privacy_content), content.getText().toString());
	}

	@Test
	public void contactVersionAndAboutShowTheirTexts() {
		MainActivity main = openSettings();
		click(main, R.id.tv_contact);
		assertEquals(ctx.getString(R.string.contact_text), shadowOf(dialog()).getMessage().toString());
		click(main, R.id.tv_version);
		assertEquals("1.0", shadowOf(dialog()).getMessage().toString());
		click(main, R.id.tv_about);
		assertEquals(ctx.getString(R.string.about_text), shadowOf(dialog()).getMessage().toString());
	}
}
