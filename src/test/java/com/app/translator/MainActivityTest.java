package com.app.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The jobs, through MainActivity as Robolectric starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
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
        MainActivity activity = start();
        assertFalse(boundViews(activity).contains(null));
        assertEquals("Translator", ((TextView) activity.getSupportActionBar().getCustomView()).getText());
        assertEquals("Inglés", ((TextView) activity.spinnerFrom.getSelectedView().findViewById(R.id.txtLanguage)).getText());
        assertEquals("Español", ((TextView) activity.spinnerTo.getSelectedView().findViewById(R.id.txtLanguage)).getText());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
    }
}
