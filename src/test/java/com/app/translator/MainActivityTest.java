package com.app.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import org.robolectric.shadows.ShadowToast;

import translationserver.TranslationServer;

/**
 * The jobs, through MainActivity as Robolectric starts it, against the stand-in translation server.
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
    public void translateShowsTheTargetsTextWithEntitiesTurnedBack() {
        MainActivity activity = translated("It's \"fine\" & done");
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
        click(activity.linearVoice);
        assertEquals("Listening...", activity.inputText.getText().toString());
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getLastRecognizerIntent().getAction());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("good morning", "good mourning")));
        recognizer.triggerOnResults(results);
        assertEquals("good morning", activity.inputText.getText().toString());
        assertEquals("[es] good morning", activity.outputText.getText().toString());
    }
}
