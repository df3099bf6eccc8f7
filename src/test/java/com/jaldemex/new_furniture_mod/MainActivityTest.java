/*
 * Drives MainActivity and the item page under Robolectric, with a fresh local info server per test
 * on the port from the app's info URL. Each server serves reply lines that the test writes into a
 * temporary folder. Ad SDK calls are checked by counting log messages, dialogs through
 * ShadowDialog, and navigation through the next started intent. Log counts add up within a test,
 * so a second start in the same test raises them.
 */
package com.jaldemex.new_furniture_mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import infoserver.InfoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A new empty folder for each test, so reply files never carry over and a test that writes
     * none gets 404.
     */
    @Rule
    public TemporaryFolder infoDir = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer infoServer;

    @Before
    public void startInfoServer() throws Exception {
        URL url = new URL(context.getString(R.string.minfosjob7xhedlurlnk));
        infoServer = InfoServer.start(url.getPort(), infoDir.getRoot());
    }

    @After
    public void stopInfoServer() {
        // Stopping frees the port so the next test's startInfoServer can bind it.
        infoServer.stop(0);
    }

    /** Stores the info server's reply for this app (none: it answers 404), starts the app and waits for the reply to be handled. */
    private MainActivity startWithReply(String... lines) throws Exception {
        if (lines.length > 0) {
            // The file is named after the app code plus ".txt", which is what InfoServer looks up
            // for ?i=CODE; each line is written followed by a line separator.
            Files.write(new File(infoDir.getRoot(), context.getString(R.string.aapsjob7xhedlcodo) + ".txt").toPath(), Arrays.asList(lines));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 10-second deadline turns a reply that is never handled into a failed assertion
        // instead of a hung test.
        long deadline = System.currentTimeMillis() + 10000;
        while (activity.gdprConsentInfo == null) {
            assertTrue("no startup reply handled", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    private static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // A prefix match, so "setUserConsent" counts both answers: after one OK and one
            // Cancel, it returns 2.
            if (item.msg.startsWith(message)) {
                count++;
            }
        }
        return count;
    }

    private static void click(Dialog dialog, int buttonId) {
        // The custom dialog buttons are asserted right after the click with no looper idle, unlike
        // cancel and ok.
        dialog.findViewById(buttonId).performClick();
    }

    /** Back on a dialog, or its OK: the dialog hands either to the main looper. */
    private static void cancel(Dialog dialog) {
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int viewId) {
        // The cast expects a TextView at that id; an id the dialog lacks yields null and a
        // NullPointerException.
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }

    @Test
    public void startShowsMainScreenAndStartsAdSdk() throws Exception {
        MainActivity activity = startWithReply();

        assertEquals(1, logged("init " + context.getString(R.string.strtpapsjob7xhedlcodo)));
        assertEquals(1, logged("disableSplash"));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        for (int i = 1; i <= 8; i++) {
            // getIdentifier builds the ids imgoZmpsjeuBtn1 to 8 and buttnZmpsjeu1 to 8; a missing
            // id gives 0, which finds no view and fails the check.
            assertTrue(activity.findViewById(context.getResources().getIdentifier("imgoZmpsjeuBtn" + i, "id", context.getPackageName())) instanceof ImageButton);
            assertNotNull(activity.findViewById(context.getResources().getIdentifier("buttnZmpsjeu" + i, "id", context.getPackageName())));
        }
        // No reply (404) and a US locale: mode 0, no consent asked, the ad startup runs at once.
        assertEquals("0:US", activity.gdprConsentInfo);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, logged("showSplash"));
    }

    @Test
    public void fullReplyReachesTheHandler() throws Exception {
        // The six reply lines map in order: mode, consent tag, extra link, dialog title, dialog
        // message, download link.
        MainActivity activity = startWithReply("2", "0:XX", "https://example.com/extra", "Title", "Message", "market://details?id=x");

        assertEquals("0:XX", activity.gdprConsentInfo);
        assertEquals("https://example.com/extra", activity.extraLink);
        assertEquals("Title", activity.dialogTitle);
        assertEquals("Message", activity.dialogMessage);
        assertEquals("market://details?id=x", activity.downloadLink);

        // A reply that stops after the mode gives an empty tag, which asks nothing.
        assertEquals("", startWithReply("3").gdprConsentInfo);
        // Two starts in this test, so two splash calls.
        assertEquals(2, logged("showSplash"));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void badRepliesLeaveTheLocalDefaults() throws Exception {
        // Under a French locale with no reply, the local default is "1:FR" and the consent dialog
        // is shown.
        assertEquals("1:FR", startWithReply().gdprConsentInfo);
        assertNotNull(ShadowDialog.getLatestDialog());

        // A non-numeric mode line rejects the whole reply: the tag stays "1:FR" and the download
        // link stays empty, despite the sixth line.
        MainActivity activity = startWithReply("on", "0", "", "Title", "Message", "market://details?id=x");
        assertEquals("1:FR", activity.gdprConsentInfo);
        assertEquals("", activity.downloadLink);
    }

    @Test
    public void consentOkIsToldStoredAndNotAskedAgain() throws Exception {
        // Consent tag "1" asks for consent, and the splash waits for the answer.
        startWithReply("0", "1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(0, logged("showSplash"));

        click(dialog, R.id.okZmpsjeuBttno);
        assertEquals(1, logged("setUserConsent pas=true"));
        assertEquals(1, logged("showSplash"));
        assertTrue(context.getSharedPreferences(MainActivity.PREFS_GDRP_INFO, Context.MODE_PRIVATE).getBoolean("gdpr_dlg_shown", false));

        // The stored flag keeps the second start from asking: the latest dialog is still the first
        // one, and the splash runs at once.
        startWithReply("0", "1");
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(2, logged("showSplash"));
    }

    @Test
    public void consentCancelAndBackGiveFalse() throws Exception {
        startWithReply("0", "1");
        click(ShadowDialog.getLatestDialog(), R.id.cancelZmpsjeuBttno);
        assertEquals(1, logged("setUserConsent pas=false"));

        // Clearing the preferences lets the same reply ask again, this time answered with back.
        context.getSharedPreferences(MainActivity.PREFS_GDRP_INFO, Context.MODE_PRIVATE).edit().clear().commit();
        startWithReply("0", "1");
        cancel(ShadowDialog.getLatestDialog());
        assertEquals(2, logged("setUserConsent pas=false"));
        // Each answer, including back, lets the splash run once.
        assertEquals(2, logged("showSplash"));
    }

    @Test
    public void downloadDialogOpensTheLink() throws Exception {
        MainActivity activity = startWithReply("3", "0", "", "New version", "Get it?", "market://details?id=x");
        // Mode 3 with a title, message and link shows nothing at once; idleFor advances
        // Robolectric's clock past the 203 ms delay instead of sleeping.
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(203));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("New version", text(dialog, android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Get it?", text(dialog, android.R.id.message));

        ok(dialog);
        // OK opens the reply's sixth line as an ACTION_VIEW intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=x", intent.getDataString());
    }

    @Test
    public void noNetworkShowsDialogThatCloses() {
        // Without an active network, the activity is started directly, without waiting on
        // gdprConsentInfo, and the no-internet dialog's OK finishes it.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.nointconsjob7xhedlttulo), text(dialog, android.support.v7.appcompat.R.id.alertTitle));
        ok(dialog);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buttonsOpenTheirItemPages() throws Exception {
        MainActivity activity = startWithReply();

        activity.findViewById(R.id.imgoZmpsjeuBtn2).performClick();
        // The intent MainActivity started carries the item number, so the page built from it shows
        // item 2's name and drawable; the text button 7 leads to item 7 the same way.
        ZmpsjeuS1Activity page = Robolectric.buildActivity(ZmpsjeuS1Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.item2), ((TextView) page.findViewById(R.id.itemZmpsjeuName)).getText().toString());
        assertEquals(R.drawable.item2, shadowOf(((ImageView) page.findViewById(R.id.itemZmpsjeuImg)).getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.buttnZmpsjeu7).performClick();
        page = Robolectric.buildActivity(ZmpsjeuS1Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.item7), ((TextView) page.findViewById(R.id.itemZmpsjeuName)).getText().toString());
        assertEquals(R.drawable.item7, shadowOf(((ImageView) page.findViewById(R.id.itemZmpsjeuImg)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void menuConsentStoresOkAndCancelButNotBack() throws Exception {
        MainActivity activity = startWithReply();

        // From the menu, OK and Cancel each store an answer while back stores none, so
        // setUserConsent totals 2 and the splash count stays at the startup's 1.
        shadowOf(activity).clickMenuItem(R.id.action_mnuads);
        click(ShadowDialog.getLatestDialog(), R.id.okZmpsjeuBttno);
        assertEquals(1, logged("setUserConsent pas=true"));

        shadowOf(activity).clickMenuItem(R.id.action_mnuads);
        click(ShadowDialog.getLatestDialog(), R.id.cancelZmpsjeuBttno);
        assertEquals(1, logged("setUserConsent pas=false"));

        shadowOf(activity).clickMenuItem(R.id.action_mnuads);
        cancel(ShadowDialog.getLatestDialog());
        assertEquals(2, logged("setUserConsent"));
        assertEquals(1, logged("showSplash"));
    }

    @Test
    public void menuOpensAboutAndPrivacyLinks() throws Exception {
        MainActivity activity = startWithReply();

        shadowOf(activity).clickMenuItem(R.id.action_mnuabout);
        assertEquals(context.getString(R.string.abottusjob7xhedlurlnk), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.action_mnuprivacy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(context.getString(R.string.pliccysjob7xhedlurlnk), intent.getDataString());
    }

    @Test
    public void backTellsTheAdSdkAndCloses() throws Exception {
        MainActivity activity = startWithReply();

        // Back is passed on to the ad SDK once, then the activity finishes.
        activity.onBackPressed();
        assertEquals(1, logged("onBackPressed"));
        assertTrue(activity.isFinishing());
    }
}
