package com.app.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.FacebookActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import translationserver.TranslationServer;

/**
 * What the screen does, through MainActivity as Robolectric starts it, against the stand-in translation server.
 * Conscrypt is off: put first among the providers, it breaks the JDK's TLS, which the server uses.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TranslationServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TranslationServer.stop();
    }

    /** The host's part: grants INTERNET (and RECORD_AUDIO when asked), starts the activity. */
    private static MainActivity start(boolean recordAudio) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        if (recordAudio) {
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        finishBackgroundWork();
    }

    /** Waits for the translation requests started so far, then runs what they posted to the UI thread. */
    private static void finishBackgroundWork() {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        try {
            done.await();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity translated(String input) {
        MainActivity activity = start(false);
        activity.inputText.setText(input);
        click(activity.linearTranslate);
        return activity;
    }

    private static List<Object> boundViews(MainActivity activity) {
        return Arrays.asList(activity.btnTransfer, activity.inputText, activity.btnCopy, activity.btnSound,
                activity.btnFacebook, activity.btnMessenger, activity.btnShare, activity.btnMic, activity.btnWhatsapp,
                activity.outputText, activity.spinnerTo, activity.spinnerFrom, activity.bannerAd, activity.fromSpinner,
                activity.toSpinner, activity.linearVoice, activity.linearTranslate, activity.linearDelete,
                activity.imgVoice, activity.toolbar);
    }

    @Test
    public void startBindsViewsFillsSpinnersAndAsksForRecording() {
        MainActivity activity = start(false);
        assertFalse(boundViews(activity).contains(null));
        assertEquals("Translator", ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        assertEquals("Inglés", ((TextView) activity.spinnerFrom.getSelectedView().findViewById(R.id.txtLanguage)).getText());
        assertEquals("Español", ((TextView) activity.spinnerTo.getSelectedView().findViewById(R.id.txtLanguage)).getText());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
    }

    @Test
    public void spinnerRowsShowFlagAndNameAndPicksAreStored() {
        MainActivity activity = start(false);
        View row = activity.adapter.getView(22, null, activity.spinnerFrom);
        assertEquals(R.drawable.english_flag, shadowOf(((ImageView) row.findViewById(R.id.imgFlag)).getDrawable()).getCreatedFromResId());
        assertEquals("Inglés", ((TextView) row.findViewById(R.id.txtLanguage)).getText());
        View detect = activity.adapter.getView(0, null, activity.spinnerFrom);
        assertEquals(View.GONE, detect.findViewById(R.id.imgFlag).getVisibility());
        assertEquals("Detectar idioma", ((TextView) detect.findViewById(R.id.txtLanguage)).getText());

        activity.spinnerFrom.setSelection(31);
        activity.spinnerTo.setSelection(27);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31, activity.fromPosition);
        assertEquals(27, activity.toPosition);
    }

    @Test
    public void translateShowsTheTargetsTextWithEntitiesTurnedBack() {
        MainActivity activity = start(false);
        activity.inputText.setText("It's \"fine\" & done");
        activity.TranslateText();
        assertEquals("the request must not block the UI thread", "", activity.outputText.getText().toString());
        finishBackgroundWork();
        assertEquals("[es] It's \"fine\" & done", activity.outputText.getText().toString());
    }

    @Test
    public void translateOfflineToastsAndLeavesTheOutput() {
        MainActivity activity = start(false);
        activity.inputText.setText("hello");
        activity.outputText.setText("before");
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        click(activity.linearTranslate);
        assertEquals("You need Internet Connection in order to Translate", ShadowToast.getTextOfLatestToast());
        assertEquals("before", activity.outputText.getText().toString());
    }

    @Test
    public void aRefusedTranslationLeavesTheOutput() {
        MainActivity activity = start(false);
        activity.spinnerTo.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.inputText.setText("hello");
        activity.outputText.setText("before");
        click(activity.linearTranslate);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("before", activity.outputText.getText().toString());
    }

    @Test
    public void voiceInputListensAndTranslatesTheFirstResult() {
        MainActivity activity = start(true);
        activity.spinnerFrom.setSelection(31);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.linearVoice);
        assertEquals("Listening...", activity.inputText.getText().toString());
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getLastRecognizerIntent().getAction());
        assertEquals("de", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        recognizer.triggerOnResults(results);
        finishBackgroundWork();
        assertEquals("good morning", activity.inputText.getText().toString());
        assertEquals("[es] good morning", activity.outputText.getText().toString());
    }

    @Test
    public void voiceInputWithoutPermissionAsksAndTheAnswerEnablesRecording() {
        MainActivity activity = start(false);
        ShadowActivity.PermissionsRequest atStart = shadowOf(activity).getLastRequestedPermission();
        click(activity.linearVoice);
        assertNotSame(atStart, shadowOf(activity).getLastRequestedPermission());
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("", activity.inputText.getText().toString());
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        activity.onRequestPermissionsResult(101, permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(activity.isEnable);
        activity.onRequestPermissionsResult(101, permissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(activity.isEnable);
        activity.isEnable = true;
        activity.onRequestPermissionsResult(101, permissions, new int[0]);
        assertFalse(activity.isEnable);
    }

    @Test
    public void inputAndOutputAreSpoken() {
        MainActivity activity = start(false);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        click(activity.btnMic);
        assertNull(speech.getLastSpokenText());
        activity.inputText.setText("hello");
        click(activity.btnMic);
        assertEquals("hello", speech.getLastSpokenText());
        activity.outputText.setText("hola");
        click(activity.btnSound);
        assertEquals("hola", speech.getLastSpokenText());
    }

    @Test
    public void swapExchangesLanguagesAndTexts() {
        MainActivity activity = start(false);
        activity.inputText.setText("hello");
        activity.outputText.setText("hola");
        click(activity.btnTransfer);
        assertEquals(87, activity.spinnerFrom.getSelectedItemPosition());
        assertEquals(22, activity.spinnerTo.getSelectedItemPosition());
        assertEquals(87, activity.fromPosition);
        assertEquals(22, activity.toPosition);
        assertEquals("hola", activity.inputText.getText().toString());
        assertEquals("hello", activity.outputText.getText().toString());
    }

    @Test
    public void deleteClearsBothAndCopyTakesTheLastTranslation() {
        MainActivity activity = translated("hello");
        click(activity.btnCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("[es] hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to Clipboard", ShadowToast.getTextOfLatestToast());
        click(activity.linearDelete);
        assertEquals("", activity.inputText.getText().toString());
        assertEquals("", activity.outputText.getText().toString());
    }

    @Test
    public void whatsAppAndMessengerGetTheTextOrToastWhenAbsent() {
        MainActivity activity = translated("hello");
        Object[][] apps = {{activity.btnWhatsapp, "com.whatsapp", "WhatsApp not Installed"},
                {activity.btnMessenger, "com.facebook.orca", "Facebook Messenger not Installed"}};
        for (Object[] app : apps) {
            click((View) app[0]);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            assertEquals(app[1], sent.getPackage());
            assertEquals("[es] hello", sent.getStringExtra(Intent.EXTRA_TEXT));
        }
        shadowOf(activity.getApplication()).checkActivities(true);
        for (Object[] app : apps) {
            click((View) app[0]);
            assertEquals(app[2], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOffersAChooserWithTheText() {
        MainActivity activity = translated("hello");
        click(activity.btnShare);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("[es] hello", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void facebookShareDialogQuotesTheTranslation() {
        MainActivity activity = translated("hello");
        click(activity.btnFacebook);
        Intent dialog = shadowOf(activity).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), dialog.getComponent().getClassName());
        Bundle share = dialog.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals("[es] hello", share.getString("quote"));
    }

    @Test
    public void unbindClearsFieldsAndListenersOnce() {
        MainActivity activity = start(false);
        List<Object> views = boundViews(activity);
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertEquals(Collections.nCopies(views.size(), null), boundViews(activity));
        for (Object view : views) {
            assertFalse(((View) view).hasOnClickListeners());
        }
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
