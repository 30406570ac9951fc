/*
 * The app's single translation screen. The user types text or dictates it, picks a source and a
 * target language in two spinners, and sends the text to the Google Cloud Translation client; the
 * result can then be spoken, copied or shared. onCreate has a fixed order: views are bound first,
 * then the language names and codes are loaded, and only after that are the spinner adapter and
 * the recognizer built, because both read those arrays. The spinner listeners keep fromPosition
 * and toPosition, which pick entries of codes when a translation or a listen starts. The
 * background translation writes outText, the field that the copy and share handlers read;
 * isEnable, set from the RECORD_AUDIO permission, gates dictation.
 */
package com.app.translator;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.translator.adapters.SpinnerAdapter;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.cloud.translate.Translate;
import com.google.cloud.translate.Translate.TranslateOption;
import com.google.cloud.translate.TranslateOptions;
import com.google.cloud.translate.Translation;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    //define views
    @BindView(R.id.imgBtnTransfer)
    ImageButton btnTransfer;
    @BindView(R.id.inputText)
    EditText inputText;
    @BindView(R.id.imgBtnCopy)
    ImageButton btnCopy;
    @BindView(R.id.imgBtnSound)
    ImageButton btnSound;
    @BindView(R.id.imgBtnFacebook)
    ImageButton btnFacebook;
    @BindView(R.id.imgBtnMessenger)
    ImageButton btnMessenger;
    @BindView(R.id.imgBtnShare)
    ImageButton btnShare;
    @BindView(R.id.micButton)
    ImageButton btnMic;
    @BindView(R.id.imgBtnWhatsapp)
    ImageButton btnWhatsapp;
    @BindView(R.id.resultText)
    TextView outputText;
    @BindView(R.id.spinnerTo)
    Spinner spinnerTo;
    @BindView(R.id.spinnerFrom)
    Spinner spinnerFrom;
    @BindView(R.id.bannerAd)
    AdView bannerAd;

    @BindView(R.id.fromSpinner)
    SearchableSpinner fromSpinner;
    @BindView(R.id.toSpinner)
    SearchableSpinner toSpinner;

    @BindView(R.id.linVoice)
    LinearLayout linearVoice;
    @BindView(R.id.linTranslate)
    LinearLayout linearTranslate;
    @BindView(R.id.linDelete)
    LinearLayout linearDelete;
    @BindView(R.id.imgVoice)
    ImageView imgVoice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public ActionBar mActionBar;

    public View mCustomView;


    //Variables
    String[] language, codes;
    /**
     * Holds the last successful translation, written on the background thread just before it is
     * shown. It stays null until the first translation succeeds, and swapping languages does not
     * change it, so copy and share send the last translation rather than the text now on screen.
     */
    String outText;
    /**
     * Spinner positions set only by the item-selected listeners in getInit, and used as indexes
     * into codes. They are 0 until the spinners first report a selection.
     */
    int fromPosition, toPosition;
    SpinnerAdapter adapter;

    private SpeechRecognizer speechRecognizer;
    private Intent mSpeechRecognizerIntent;
    /**
     * True only when RECORD_AUDIO is granted (or the platform is older than M). CheckPermission
     * and onRequestPermissionsResult set it, and VoiceRecord reads it to decide between listening
     * and asking again.
     */
    boolean isEnable;
    private TextToSpeech TTS;
    InterstitialAd interstitialAd;


    //array of country flags
    int flags[] = {R.drawable.frisian, R.drawable.afrikaans, R.drawable.albanian, R.drawable.amharic, R.drawable.arabic,
            R.drawable.armenian, R.drawable.azerbaijani, R.drawable.basque, R.drawable.belarusian, R.drawable.bengali, R.drawable.bosnian,
            R.drawable.bulgarian, R.drawable.catalan, R.drawable.cebuano, R.drawable.chichewa, R.drawable.chinese_simplified,
            R.drawable.chinese_traditional, R.drawable.corsican, R.drawable.croatian, R.drawable.czech, R.drawable.danish, R.drawable.dutch,
            R.drawable.english_flag, R.drawable.esperanto, R.drawable.estonian, R.drawable.filipino, R.drawable.finnish, R.drawable.french,
            R.drawable.frisian, R.drawable.galician, R.drawable.georgian, R.drawable.german, R.drawable.greek, R.drawable.gujarati, R.drawable.haitian_creole,
            R.drawable.hausa, R.drawable.hawaiian, R.drawable.hebrew, R.drawable.hindi, R.drawable.hmong, R.drawable.hungarian, R.drawable.icelandic, R.drawable.igbo,
            R.drawable.indonesian, R.drawable.irish, R.drawable.italian, R.drawable.japanese, R.drawable.javanese, R.drawable.kannada,
            R.drawable.kazakh, R.drawable.khmer, R.drawable.korean, R.drawable.kurdish, R.drawable.kyrgyz, R.drawable.lao, R.drawable.latin, R.drawable.latvian, R.drawable.lithuanian,
            R.drawable.luxembourgish, R.drawable.macedonian, R.drawable.malagasy, R.drawable.malay, R.drawable.malayalam, R.drawable.maltese, R.drawable.maori,
            R.drawable.marathi, R.drawable.mongolian, R.drawable.myanmar, R.drawable.nepali, R.drawable.norwegian, R.drawable.pashto, R.drawable.persian, R.drawable.polish,
            R.drawable.portuguese, R.drawable.punjabi, R.drawable.romanian, R.drawable.russian, R.drawable.samoan, R.drawable.scots_gaelic, R.drawable.serbian, R.drawable.sesotho,
            R.drawable.shona, R.drawable.sindhi, R.drawable.sinhala, R.drawable.slovak, R.drawable.slovenian, R.drawable.somali, R.drawable.spanish, R.drawable.sundanese, R.drawable.swahili, R.drawable.swedish,
            R.drawable.tajik, R.drawable.tamil, R.drawable.telugu, R.drawable.thai, R.drawable.turkish, R.drawable.ukrainian, R.drawable.urdu, R.drawable.uzbek, R.drawable.vietnamese, R.drawable.welsh, R.drawable.xhosa,
            R.drawable.yiddish, R.drawable.yoruba, R.drawable.zulu};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before any helper below, since every @BindView field is null until it is bound.
        ButterKnife.bind(this);
        loadBannerAdd();
        // Installs the toolbar as the support action bar, so that getSupportActionBar in
        // setUpActionBar returns it and not null.
        setUoToolbar();
        setUpActionBar();
        // Loads language and codes; setSpinners needs language for the adapter and
        // initSpeechRecorder needs codes, so this call has to come before both.
        getInit();
        setSpinners();
        CheckPermission();
        // Creates TTS, which onDestroy later shuts down; initialization finishes asynchronously in
        // onInit.
        startSpeacker();
        initSpeechRecorder();
    }

    private void loadInterstitiaAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ads_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdClosed() {

            }
        });
    }


    private void loadBannerAdd() {
        AdRequest request = new AdRequest.Builder().build();
        bannerAd.loadAd(request);
    }

    /**
     * Builds one recognizer and one reusable free-form intent. Because onCreate runs before any
     * spinner selection is delivered, fromPosition is still 0 here and the intent starts with
     * codes[0].
     */
    private void initSpeechRecorder() {
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // VoiceRecord sets the language extras again before each listen, as the source spinner's
        // pick only arrives after onCreate.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, codes[fromPosition]);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, codes[fromPosition]);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, codes[fromPosition]);
        // Results come back through this listener; only onError and onResults do any work.
        speechRecognizer.setRecognitionListener(new RecognitionListener() {

            //If Speech recognition failed
            @Override
            public void onError(int i) {
                // The recognizer's error code is only logged; the input field keeps "Listening..."
                // in that case.
                Log.e("RecorderError::::", String.valueOf(i));
            }

            //Speech end results
            @Override
            public void onResults(Bundle bundle) {
                // The first match is taken as the dictated text, then TranslateText translates it
                // straight away. This path is the same as tapping the translate button, so the
                // connectivity check applies to it too.
                ArrayList<String> matches = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (matches != null)
                    inputText.setText(matches.get(0));
                TranslateText();
            }

            @Override
            public void onReadyForSpeech(Bundle bundle) {

            }

            @Override
            public void onBeginningOfSpeech() {

            }

            @Override
            public void onRmsChanged(float v) {

            }

            @Override
            public void onBufferReceived(byte[] bytes) {

            }

            @Override
            public void onEndOfSpeech() {

            }

            @Override
            public void onPartialResults(Bundle bundle) {

            }

            @Override
            public void onEvent(int i, Bundle bundle) {

            }
        });


    }




    private void getKeyHash() {
        // Print out the key hash
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.app.translator", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash::::::", Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT));

            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ERROR ONE:::::::", e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            Log.e("ERROR TWO:::::::", e.getMessage());
        }
    }

    /**
     * Reads the input on the calling thread and runs the blocking network call on a background
     * thread; the result is shown on the UI thread, while a failure is logged and the output text
     * is left as it was. A new service is built with the API key on every call.
     */
    private void setUpTranslations() {
        // The text is captured on the UI thread, before the Runnable is queued, because the
        // EditText is read here and not from the worker thread.
        final String text = inputText.getText().toString();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // getString runs inside the Runnable; the key comes from resources each time
                    // the task runs.
                    Translate translate = TranslateOptions.newBuilder().setApiKey(getString(R.string.google_translate_api_key)).build()
                            .getService();
                    // codes[fromPosition] and codes[toPosition] are read when the task runs, not
                    // when the button was tapped. A spinner change made in between therefore
                    // changes the languages used.
                    Translation translation = translate.translate(text, TranslateOption.sourceLanguage(codes[fromPosition]),
                            TranslateOption.targetLanguage(codes[toPosition]));
                    // Example: a returned "it&#39;s &quot;ok&quot;" is shown as it's "ok".
                    String translatedText = translation.getTranslatedText();
                    // The API returns HTML-escaped text; these replacements turn the &amp;, &#39; and &quot;
                    // entities back into characters before display.
                    outText = translatedText.replaceAll("&#39;", "'");
                    outText = outText.replaceAll("&quot;", "\"");
                    outText = outText.replaceAll("&amp;", "&");
                    outText = translatedText.replaceAll("&quot;", "\"");
                    outText = outText.replaceAll("&amp;", "&");
                    outText = outText.replaceAll("&#39;", "'");
                    outText = translatedText.replaceAll("&amp;", "&");
                    outText = outText.replaceAll("&#39;", "'");
                    outText = outText.replaceAll("&quot;", "\"");
                    // Views may only be changed on the UI thread, so the result is posted back;
                    // outText is read again inside that Runnable.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            outputText.setText(outText);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Translation:::::", String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private void setSpinners() {
        //adding item to array adapter
        adapter = new SpinnerAdapter(this, flags, language, spinnerFrom, spinnerTo);
        //Set the adapter to spinner
        spinnerFrom.setAdapter(adapter);
        // One adapter instance serves both spinners, and it is also given both spinners.
        spinnerTo.setAdapter(adapter);
        //set initial selection for spinners
        spinnerFrom.setSelection(22);
        // The listeners from getInit are already attached, so these initial positions reach
        // fromPosition and toPosition once the spinners report them.
        spinnerTo.setSelection(87);
    }

    //Start Voice recording


    @OnClick(R.id.linVoice)
    public void VoiceRecord(View view) {
        // The language extras are written again on every tap, so each listen uses the source
        // spinner's current code. Example: with fromPosition 5, all three extras are codes[5].
        if (isEnable) {
            //Start the record in the current source language
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, codes[fromPosition]);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, codes[fromPosition]);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, codes[fromPosition]);
            speechRecognizer.startListening(mSpeechRecognizerIntent);
            // The placeholder stays in the input field until onResults overwrites it with the
            // first match.
            inputText.setText("Listening...");
        } else {
            // Without permission this tap only asks for it again and does not start listening; a
            // second tap is needed after the grant.
            CheckPermission();
        }

    }

    //Delete the user input and out results
    @OnClick(R.id.linDelete)
    public void DeleteText() {
        // Only the two views are cleared; outText still holds the last translation for copy and
        // share.
        inputText.setText("");
        outputText.setText("");
    }

    //Start Translation Process
    @OnClick(R.id.linTranslate)
    public void TranslateText() {
        // Relaxes this thread's policy; the translation request itself runs on a background thread
        // (setUpTranslations).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // A failure before the request starts is logged and the output text is left as it was.
        try {
            // Example: with Wi-Fi connected and mobile disconnected, isNetworkAvailable returns
            // true and the request is queued; with neither network connected, only the toast
            // appears.
            if (isNetworkAvailable(MainActivity.this)) {
                //If Data Connection Available
                setUpTranslations();
            } else {
                //if no Data
                Toast.makeText(MainActivity.this, "You need Internet Connection in order to Translate", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Translation:::::", String.valueOf(e.getMessage()));
        }
    }

    //Check if Data Conection Available
    private boolean isNetworkAvailable(Context ctx) {
        // Only the mobile and Wi-Fi network types are checked; a connection of any other type
        // makes this return false.
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // && binds tighter than ||, so the result is true when either the mobile or the Wi-Fi info
        // exists and is CONNECTED. The null check guards each getState call.
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED;
    }

    //Input text to speech
    @OnClick(R.id.micButton)
    public void inputSound(View view) {
        // Speaks the input field, not the translation; an empty field is skipped without calling
        // TTS.
        String text = inputText.getText().toString();
        //--make sure text is not empty.
        if (text.length() != 0) {
            // QUEUE_FLUSH drops any speech still playing and speaks this text at once.
            if (TTS.speak(text, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
                Log.e("TTS", "Error in converting Text to Speech!");
            }
        }
    }


    //share the translated Text to Whatsapp
    @OnClick(R.id.imgBtnWhatsapp)
    public void ShareOnWhatsapp(View view) {
        // Explicit ACTION_SEND limited to one package by setPackage; the catch below turns a
        // missing app into a toast instead of a crash.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, outText);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "WhatsApp not Installed", Toast.LENGTH_LONG).show();
        }
    }

    //Copy the translation text
    @OnClick(R.id.imgBtnCopy)
    public void CopyText(View view) {
        // Copies outText, not the output view, so after a language swap the clipboard gets the
        // last translation.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", outText);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Copied to Clipboard", Toast.LENGTH_LONG).show();
    }

    //Share the translation text via facebook
    @OnClick(R.id.imgBtnFacebook)
    public void ShareOnFacebook(View view) {
        // Shares outText as the quote of a link-share dialog.
        ShareLinkContent content = new ShareLinkContent.Builder()
                .setQuote(outText
                ).setContentUrl(Uri.parse("www.google.com"))
                .build();
        ShareDialog dialog = new ShareDialog(this);
        dialog.show(content);

    }

    //Share the translation text through facebook messenger
    @OnClick(R.id.imgBtnMessenger)
    public void ShareOnMessenger(View view) {
        // Same shape as ShareOnWhatsapp, limited to a different package; ActivityNotFoundException
        // again becomes a toast.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, outText);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.facebook.orca");
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "Facebook Messenger not Installed", Toast.LENGTH_LONG).show();
        }
    }

    //share the translation text via any social network
    @OnClick(R.id.imgBtnShare)
    public void Share(View view) {
        // The chooser lets the user pick any app that accepts plain text, so no package check or
        // catch is used here.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, outText);
        startActivity(Intent.createChooser(share, "Share Via"));
    }

    //transfer languages,
    // ie input language become translated lanuage and vice versa
    @OnClick(R.id.imgBtnTransfer)
    public void LanduageTransfer(View view) {
        // Both setSelection calls use the positions read before either listener fires, so the
        // languages swap correctly. Example: from 22 and to 87 become from 87 and to 22 once the
        // listeners report.
        spinnerFrom.setSelection(toPosition);
        spinnerTo.setSelection(fromPosition);
        String input = inputText.getText().toString();
        String output = outputText.getText().toString();
        // Swaps the visible texts only; no translation is requested and outText is left as it was.
        inputText.setText(output);
        outputText.setText(input);
    }

    //Text to speech
    @OnClick(R.id.imgBtnSound)
    public void speackOutput(View view) {
        // Speaks the output view's text as shown, including text put there by a swap. Unlike
        // inputSound, it has no empty check.
        String text = outputText.getText().toString();
        if (TTS.speak(text, TextToSpeech.QUEUE_FLUSH, null) == TextToSpeech.ERROR) {
            Log.e("TTS", "Error in converting Text to Speech!");
        }
    }

    //Release text to speech and the speech recognizer
    @Override
    protected void onDestroy() {
        // Both engines are released before super.onDestroy.
        TTS.shutdown();
        speechRecognizer.destroy();
        super.onDestroy();
    }

    //Initialize Text to Speech
    private void startSpeacker() {
        // The application context is used, so the engine is not tied to this activity; onInit is
        // called later, once the engine is ready or has failed.
        TTS = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The voice is always set to Locale.US, whatever target language is selected;
                    // pitch and rate are set even when the language is reported missing.
                    int result = TTS.setLanguage(Locale.US);
                    TTS.setPitch(1.3f);    // you can change as per required
                    TTS.setSpeechRate(0.7f);

                    // Either result only leads to a log entry; speak is still allowed afterwards.
                    if (result == TextToSpeech.LANG_MISSING_DATA
                            || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "The Language is not supported!");
                    } else {
                        Log.i("TTS", "Language Supported.");
                    }
                    Log.i("TTS", "Initialization success.");
                } else {
                    Toast.makeText(getApplicationContext(), "TTS Initialization failed!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // Android M Permission check
    private void CheckPermission() {
        // Runtime permissions exist only from API 23 (M); older versions grant at install time,
        // hence the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (ContextCompat.checkSelfPermission(this,
                    android.Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {

                // Request code 101 must match the case in onRequestPermissionsResult, or the
                // answer never updates isEnable.
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.RECORD_AUDIO},
                        101);

                // The request is asynchronous, so isEnable stays false until
                // onRequestPermissionsResult reports a grant.
                isEnable = false;

            } else {

                isEnable = true;

            }

        } else {


            isEnable = true;

        }

    }

    /**
     * Initializes the Facebook SDK, fills the two parallel arrays and attaches the spinner
     * listeners. It must run before setSpinners so that the initial selections are captured.
     */
    private void getInit() {

        // Facebook SDK Init
        FacebookSdk.sdkInitialize(getApplicationContext());
        //initializing languages
        language = getResources().getStringArray(R.array.languages_Spanish);
        // codes is indexed by spinner position, so position i in the spinners must be the language
        // whose code is codes[i].
        codes = getResources().getStringArray(R.array.languages_codes);
        //Spinner listener
        spinnerFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The only place fromPosition changes; a swap or an initial setSelection reaches
                // it through this callback.
                fromPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinnerTo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The only place toPosition changes.
                toPosition = i;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void setUpActionBar() {
        //Set up custom actionbar
        mActionBar = getSupportActionBar();
        // The default home, title and logo are hidden so that only the custom view set below is
        // shown.
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayUseLogoEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with a null parent, so the view gets its layout parameters from the action bar
        // when setCustomView attaches it.
        mCustomView = mInflater.inflate(R.layout.toolbar, null, false);
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);

    }

    private void setUoToolbar() {
        // Must come before setUpActionBar, which relies on getSupportActionBar being non-null.
        setSupportActionBar(toolbar);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        // Only request code 101, from CheckPermission, is handled; other codes leave isEnable
        // unchanged.
        switch (requestCode) {
            case 101: {


                // An empty grantResults (an interrupted request) counts as a denial and sets
                // isEnable to false.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    isEnable = true;

                } else {

                    isEnable = false;

                }
            }
        }

    }


}
