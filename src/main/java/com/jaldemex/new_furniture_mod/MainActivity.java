/*
 * Shows eight entries, each opening the same detail screen with an index from "1" to "8", and
 * handles ad SDK setup around a GDPR consent step. When an active network exists, onCreate starts
 * a background thread. That thread guesses a consent tag from the device locale, fetches a
 * line-based config over HTTP and posts the results in a Bundle to messageHandler on the main
 * thread. The handler stores the results in the activity's fields and calls
 * initStartAppSdkAccordingToConsent, which either runs the ad setup callback at once or first
 * shows the consent dialog. A consent choice goes to the SDK and sets a SharedPreferences flag
 * that skips the dialog on later launches; with no network, a dialog closes the activity instead.
 */
package com.jaldemex.new_furniture_mod;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {

    /**
     * The locale's two-letter country is matched against this list with exact, case-sensitive
     * List.contains. A country not in the list, or an empty country from a locale without one,
     * leaves the tag at "0".
     */
    String[] gdprCountryCodes = {"ME", "YT", "RE", "MF", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "AT", "BE", "FR", "DE", "GR", "PT",
            "RO", "SK", "SI", "ES", "SE", "GB", "GI", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "NC", "TF", "AI", "BM",
            "IO", "VG", "KY", "FK", "MS", "PN", "AX", "PM", "GL", "BL", "SX", "AW", "CW", "WF", "PF", "SH", "GS", "MC", "SM", "VA",
            "JE", "GG", "GF", "GP", "TC", "IS", "LI", "NO", "EU", "AD", "MQ"}; //gdpr region country codes

    /**
     * Written only by messageHandler on the main thread from the background result.
     * downloadDialogRunnable reads downloadLink, dialogTitle and dialogMessage later, so they stay
     * null until the first message arrives.
     */
    String gdprConsentInfo, extraLink, downloadLink, dialogTitle, dialogMessage;

    /**
     * The main thread assigns this in onCreate after the info thread has already started, and the
     * info thread polls it until it is non-null. volatile makes that write visible to the polling
     * thread.
     */
    volatile Handler messageHandler;

    /**
     * Reports the choice to the SDK with the current time as its timestamp. It then sets the flag
     * that makes initStartAppSdkAccordingToConsent skip the dialog on later launches. commit()
     * writes synchronously, so the flag is stored before the caller dismisses the dialog.
     */
    private void sendPersonalizedAdsConsent(boolean consent) {
        StartAppSDK.setUserConsent(this,
                "pas", // key for the personalized ads consent
                System.currentTimeMillis(),
                consent); // this is the user's consent for Personalized Ads
        SharedPreferences sharedPrefs = getSharedPreferences(PREFS_GDRP_INFO, MODE_PRIVATE);
        sharedPrefs.edit().putBoolean(SHARED_PREFS_GDRP_DLG_SHOWN, true).commit();
    }

    @Override
    public void onBackPressed() {
        // The SDK gets the back event first; super then handles it as usual.
        StartAppAd.onBackPressed(this);
        super.onBackPressed();
    }

    /**
     * Boolean key in the PREFS_GDRP_INFO file. An absent value reads as false, meaning no consent
     * choice has been recorded yet.
     */
    private static final String SHARED_PREFS_GDRP_DLG_SHOWN = "gdpr_dlg_shown";

    /**
     * Decides whether the consent dialog comes before callback. A stored choice overrides
     * needToShowGdprDialog: once the flag is true, the callback runs immediately even if the tag
     * starts with "1". With no stored choice, a "1" tag shows the dialog and the callback runs
     * from a button press or a cancel; any other tag runs it immediately.
     */
    private void initStartAppSdkAccordingToConsent(boolean needToShowGdprDialog, final Runnable callback) {
        SharedPreferences sharedPrefs = getSharedPreferences(PREFS_GDRP_INFO, MODE_PRIVATE);
        boolean gdpr_dlg_was_shown = sharedPrefs.getBoolean(SHARED_PREFS_GDRP_DLG_SHOWN, false);

        if (gdpr_dlg_was_shown) {
            //Init StartApp SDK here
            callback.run();
            return;
        }

        if (needToShowGdprDialog) {//Ask for user consent
            // Only forwards to callback. showGdprDialog runs it before the choice is recorded.
            final Runnable localCallback = new Runnable() {
                @Override
                public void run() {
                    //Init StartApp SDK here
                    callback.run();
                }
            };
            showGdprDialog(localCallback);
        } else {
            //Init StartApp SDK here
            callback.run();
        }
    }

    /**
     * Posted from the handler callback when the server mode is 3. It builds a non-cancelable
     * dialog from dialogTitle and dialogMessage, and its OK button opens downloadLink with
     * ACTION_VIEW. Any exception while building the dialog or starting the viewer is swallowed, so
     * the activity keeps running with no dialog.
     */
    final Runnable downloadDialogRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                AlertDialog.Builder dwnldDlg;
                // On API 21 and above the Material alert theme is set explicitly; older devices
                // get the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dwnldDlg = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    dwnldDlg = new AlertDialog.Builder(MainActivity.this);
                }
                dwnldDlg.setTitle(dialogTitle).setIcon(android.R.drawable.ic_dialog_info).setPositiveButton(
                        android.R.string.ok, new DialogInterface.OnClickListener() {//listener for ok button
                            public void onClick(DialogInterface dialog, int id) {
                                // Uri.parse is lenient, so a malformed link only fails when
                                // startActivity finds no handler, and the catch below absorbs
                                // that.
                                Uri dwnldLink = Uri.parse(downloadLink);
                                Intent dwnldi = new Intent(Intent.ACTION_VIEW, dwnldLink);
                                try {
                                    startActivity(dwnldi);//start download link
                                } catch (Exception ignored) {

                                }
                            }
                        }).setMessage(dialogMessage).setCancelable(false).show();//set and show dialog

            } catch (Exception ex) {//error
            }
        }
    };

    /**
     * Runs synchronously from onCreate when there is no active network. Back and outside touches
     * cannot dismiss the dialog, so OK, which finishes the activity, is its only exit.
     */
    final Runnable noInternetDialogRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                AlertDialog.Builder nicd;
                // Same theme choice by API level as the download dialog.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    nicd = new AlertDialog.Builder(MainActivity.this, android.R.style.Theme_Material_Dialog_Alert);
                } else {
                    nicd = new AlertDialog.Builder(MainActivity.this);
                }
                nicd.setTitle(getString(R.string.nointconsjob7xhedlttulo)).setIcon(android.R.drawable.ic_dialog_info).setMessage(
                        getString(R.string.nointconsjob7xhedltxtto)).setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {//listener for ok button
                            //handle click
                            public void onClick(DialogInterface dialog, int id) {
                                finish();
                            }
                        }).setCancelable(false).show();//show dialog
            } catch (Exception e) {//error
            }
        }
    };

    /**
     * Shows the full-screen consent layout. OK runs callback and then records consent as true; the
     * cancel button runs callback and records false. Back triggers the cancel listener, which runs
     * callback and records false only when a callback was given, so from the options menu (null
     * callback) a back press leaves the stored choice unchanged.
     */
    private void showGdprDialog(final Runnable callback) {
        View view = getLayoutInflater().inflate(R.layout.dilgg_sjob7xhedlgdpr, null);
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Light_NoTitleBar);
        dialog.setContentView(view);

        Button okButton = view.findViewById(R.id.okZmpsjeuBttno);
        Button cancelButton = view.findViewById(R.id.cancelZmpsjeuBttno);

        okButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback runs before the consent is stored, so the splash and ad
                        // setup start while the preference flag is still false.
                        if (callback != null) {
                            callback.run();
                        }
                        sendPersonalizedAdsConsent(true);
                        dialog.dismiss();
                    }
                });

        cancelButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.run();
                        }
                        sendPersonalizedAdsConsent(false);
                        dialog.dismiss();
                    }
                });

        dialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            //Init
                            callback.run();
                            sendPersonalizedAdsConsent(false);
                        }

                    }
                });
        dialog.show();
    }

    /**
     * Name of the private SharedPreferences file that holds the dialog-shown flag.
     */
    public static final String PREFS_GDRP_INFO = "gdpr_mainprefs";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);//super's creator
        // Initialises the SDK with the app ID from resources before any consent result is known.
        // disableSplash turns off the SDK's own splash; the splash is shown later from the handler
        // callback.
        StartAppSDK.init(this, getString(R.string.strtpapsjob7xhedlcodo), true); //initialize startapp sdk
        StartAppAd.disableSplash();//disable splash screen

        // Runs off the main thread because it does blocking network I/O. Every result starts with
        // a default (mode 0, empty strings, a locale-based consent tag), so a failed request still
        // yields a complete message for the handler.
        Runnable checkInfoRunnable = new Runnable() {//runnable for info check thread
            public void run() {

                String gdpr, link, dTitle, dMessage, dLink;//Strings for storing result values
                String defaultGdpr = "0";//default gdpr consent info tag
                gdpr = defaultGdpr;
                dTitle = dMessage = dLink = link = "";//default empty strings
                String appCode = getString(R.string.aapsjob7xhedlcodo);//load app code from strings
                int onModeDo = 0;//default on/off result value in case of errors
                boolean isUserInEUGDPRCountry;

                String countryCode;

                // API 24 added the locale list, whose first entry is the primary locale; older
                // releases expose a single locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//if API level >= 24
                    countryCode = getResources().getConfiguration().getLocales().get(0).getCountry();//get country code
                } else {//API level < 24
                    countryCode = getResources().getConfiguration().locale.getCountry();//get country code using alternative method
                }
                isUserInEUGDPRCountry = Arrays.asList(gdprCountryCodes).contains(countryCode);
                if (isUserInEUGDPRCountry) {
                    gdpr = "1";
                }

                // Worked example: a locale of fr_FR gives "1:FR" and en_US gives "0:US". This
                // composite tag is what gets posted when the request fails; a successful response
                // replaces it with its second line.
                gdpr = gdpr +":" +countryCode;


                try {//try, during attempt to establish a network connection, errors may occure

                    URL url;//url of info storage

                    // The resource app code is appended as query parameter i without URL encoding.
                    url = new URL(getString(R.string.minfosjob7xhedlurlnk) + "?i=" + appCode);//create url from strings

                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();//open connection with url
                    urlConnection.connect();//connect to url
                    // Only HTTP 200 is read; any other status keeps every default.
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {//if response is ok
                        try {//try to get data
                            BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));//create buffered reader from url connection's input stream
                            String line;//buffer string for received characters
                            // Thirteen slots are pre-filled with empty strings, so any index the
                            // response does not reach reads as "" rather than null.
                            String res[] = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", ""};//strings array to store results
                            int i = 0;//zero index of results array

                            // Stores at most the first nine lines, one per slot; a shorter
                            // response leaves the rest empty.
                            while (((line = br.readLine()) != null) & (i < 9)) {//until available data lines and count
                                res[i++] = line;//put received characters to array and inc i
                            }

                            // The first line is the mode. A non-numeric or empty first line throws
                            // NumberFormatException, which the outer catch absorbs. The mode then
                            // stays 0 and the locale tag is kept, because the assignments below
                            // are never reached.
                            onModeDo = Integer.parseInt(res[0]);//get on/off result value


                            // A nonzero mode takes index 2 as the extra link, 3 as the title, 4 as
                            // the message and 5 as the download link. Example: lines "3", "0" and
                            // four more give mode 3, tag "0" and a filled dialog. Mode 0 takes
                            // only the tag.
                            if (onModeDo != 0) {//if mode is on
                                gdpr = res[1];//gdpr consent info tag
                                link = res[2];//extra link
                                dLink = res[5];//download link
                                dMessage = res[4];
                                dTitle = res[3];
                            }
                            else
                                gdpr = res[1]; //gdpr consent info tag

                        } finally {//finally
                            // Disconnects even if reading or parsing throws; the exception then
                            // reaches the outer catch.
                            urlConnection.disconnect();//disconnect from url
                        }
                    } else {//response is NOT ok
                        urlConnection.disconnect();//close current connection
                    }
                } catch (Exception ignored) {//error ( + just ignore it)
                }

                // wait until the handler is created on the main thread
                while (messageHandler == null) {

                }

                // The loop above waits for onCreate to assign messageHandler. obtainMessage binds
                // the message to that handler, so it is processed on the main thread.
                Message message = messageHandler.obtainMessage();
                Bundle bundle = new Bundle();
                // These keys must match the ones read in handleMessage. A mismatch would give null
                // strings there, and the startsWith calls would then throw.
                bundle.putString("Zmpsjeudlo", dLink);
                bundle.putString("Zmpsjeudxo", dMessage);
                bundle.putString("Zmpsjeudto", dTitle);
                bundle.putString("Zmpsjeuulo", link);
                bundle.putString("Zmpsjeugdpcono", gdpr);
                bundle.putInt("Zmpsjeuonmoddo", onModeDo);
                message.setData(bundle);
                messageHandler.sendMessage(message);

            }
        };

        // Checks only that an active network exists, not that the server is reachable; if the
        // request fails, the thread posts the defaults instead.
        ConnectivityManager connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);//get connection manager
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();//get active network info object
        if (networkInfo != null) {//if we have network
            Thread getInfoThread = new Thread(checkInfoRunnable);//create new thread for info check
            getInfoThread.start();//start thread (start info check)
        } else {//if we have no internet
            noInternetDialogRunnable.run();//show no internet dialog, which closes the app


        }

        // Created with the no-argument constructor on the main thread, so it binds to the main
        // looper; its code can therefore show dialogs and touch views.
        messageHandler = new Handler() {//handler object for taking(handling) messages from api
            @Override
            public void handleMessage(Message message) {//message handler

                Bundle bundle = message.getData();//get bundle from message

                // Copied into fields so that downloadDialogRunnable, which runs later, can read
                // them.
                extraLink = bundle.getString("Zmpsjeuulo");
                gdprConsentInfo = bundle.getString("Zmpsjeugdpcono");
                downloadLink = bundle.getString("Zmpsjeudlo");
                dialogTitle = bundle.getString("Zmpsjeudto");
                dialogMessage = bundle.getString("Zmpsjeudxo");

                // Declared final so the callback below can capture it.
                final int onMode = bundle.getInt("Zmpsjeuonmoddo");//get on/off result value

                // The first character of the tag decides the consent dialog: '1' asks the user,
                // anything else, or an empty tag, skips it. A local guess of "1:FR" asks; a server
                // line of "0" does not.
                boolean needToShowGdprDialog = gdprConsentInfo.startsWith("1");

                // The callback shows the splash, sets the interstitial interval and may schedule
                // the download dialog. It runs either at once or after the consent dialog is
                // answered.
                initStartAppSdkAccordingToConsent(needToShowGdprDialog, new Runnable() {
                    @Override
                    public void run() {
                        //StartAppSDK is initiallized, behavior for individual app comes here

                        StartAppAd.showSplash(MainActivity.this, savedInstanceState,
                                new SplashConfig()
                                        .setTheme(SplashConfig.Theme.OCEAN)
                        );

                        // Disable Auto Interstitial (full screen ads)
                        StartAppAd.disableAutoInterstitial();
                        StartAppAd.setAutoInterstitialPreferences(
                                new AutoInterstitialPreferences().setSecondsBetweenAds(54));

                        // Needs both mode 3 and a download link beginning with "mark". The link is
                        // non-null here because the thread always puts a string. Example: mode 3
                        // with such a link schedules the dialog, while mode 1 with the same link
                        // does not.
                        if ((onMode == 3) & downloadLink.startsWith("mark")) {//if on mode is 3 and download link starts with "mark"
                            final Handler handler = new Handler();//create handler
                            // Runs downloadDialogRunnable on the main thread 203 ms later.
                            handler.postDelayed(downloadDialogRunnable, 203);//start dialog
                        }
                    }
                });

            }


        };




        setContentView(R.layout.activity_main);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Each of the eight image buttons opens ZmpsjeuS1Activity with extra "sjob7xhedlmm" set to
        // its own index as a string: "1" here, up to "8" for the last.
        ImageButton firstButImg = findViewById(R.id.imgoZmpsjeuBtn1);
        firstButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "1");
                startActivity(storyActivity);

            }
        });

        // 2
        ImageButton secButImg = findViewById(R.id.imgoZmpsjeuBtn2);
        secButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "2");
                startActivity(storyActivity);

            }
        });

        // 3
        ImageButton thirdButImg = findViewById(R.id.imgoZmpsjeuBtn3);
        thirdButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "3");
                startActivity(storyActivity);

            }
        });

        // 4
        ImageButton fourthButImg = findViewById(R.id.imgoZmpsjeuBtn4);
        fourthButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "4");
                startActivity(storyActivity);

            }
        });

        // 5
        ImageButton fifthButImg = findViewById(R.id.imgoZmpsjeuBtn5);
        fifthButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "5");
                startActivity(storyActivity);

            }
        });

        // 6
        ImageButton sixthButImg = findViewById(R.id.imgoZmpsjeuBtn6);
        sixthButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "6");
                startActivity(storyActivity);

            }
        });

        // 7
        ImageButton sevButImg = findViewById(R.id.imgoZmpsjeuBtn7);
        sevButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "7");
                startActivity(storyActivity);

            }
        });

        // 8
        ImageButton eightButImg = findViewById(R.id.imgoZmpsjeuBtn8);
        eightButImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "8");
                startActivity(storyActivity);

            }
        });

        // The eight text buttons mirror the image buttons: the button with the same number sends
        // the same extra value, so either opens the same entry.
        Button firstBut = findViewById(R.id.buttnZmpsjeu1);
        firstBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "1");
                startActivity(storyActivity);

            }
        });

        // 2
        Button secBut = findViewById(R.id.buttnZmpsjeu2);
        secBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "2");
                startActivity(storyActivity);

            }
        });

        // 3
        Button thirdBut = findViewById(R.id.buttnZmpsjeu3);
        thirdBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "3");
                startActivity(storyActivity);

            }
        });

        // 4
        Button fourthBut = findViewById(R.id.buttnZmpsjeu4);
        fourthBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "4");
                startActivity(storyActivity);

            }
        });

        // 5
        Button fifthBut = findViewById(R.id.buttnZmpsjeu5);
        fifthBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "5");
                startActivity(storyActivity);

            }
        });

        // 6
        Button sixthBut = findViewById(R.id.buttnZmpsjeu6);
        sixthBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "6");
                startActivity(storyActivity);

            }
        });

        // 7
        Button sevBut = findViewById(R.id.buttnZmpsjeu7);
        sevBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "7");
                startActivity(storyActivity);

            }
        });

        // 8
        Button eightBut = findViewById(R.id.buttnZmpsjeu8);
        eightBut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent storyActivity = new Intent(MainActivity.this, ZmpsjeuS1Activity.class);
                storyActivity.putExtra("sjob7xhedlmm" , "8");
                startActivity(storyActivity);

            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {//creating menu options
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.mainmenu, menu);//load main menu
        // Returning true makes the inflated menu visible.
        return true;//return result
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//handle menu options selection
        // Every path returns true, failures included, so the selection is always treated as
        // handled.
        try {//do actions
            switch (item.getItemId()) {//switch on selected menu item ID
                case R.id.action_mnuads:
                    // Reopens the consent dialog with no callback, so the user can change the
                    // stored choice without running ad setup again.
                    showGdprDialog(null);
                    return true;

                case R.id.action_mnuabout:
                    // Opens the about URL from resources in an external viewer. If no viewer
                    // exists, the exception goes to the catch below, which returns true.
                    Uri ablink = Uri.parse(getString(R.string.abottusjob7xhedlurlnk));
                    Intent ultrlnk = new Intent(Intent.ACTION_VIEW, ablink);
                    startActivity(ultrlnk);
                    return true;

                case R.id.action_mnuprivacy:
                    // This case has no return, so after opening the privacy URL execution
                    // continues into default, which returns true.
                    Uri link = Uri.parse(getString(R.string.pliccysjob7xhedlurlnk));
                    Intent ulrlnk = new Intent(Intent.ACTION_VIEW, link);
                    startActivity(ulrlnk);

                default:
                    return true;

            }


        } catch (Exception e) {
            return true;
        }
    }

}
