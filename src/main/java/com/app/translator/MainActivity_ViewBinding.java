/*
 * Binds MainActivity's views by looking each one up in source through the Finder and assigning it
 * to a field on the activity. Eleven of them also get click listeners that forward to activity
 * methods. The constructor does all of this work at once, and unbind reverses it. Unbind clears
 * the activity's view fields, detaches each click listener, and finally drops the target. Because
 * of that last step, unbind can run only once per binding.
 */
package com.app.translator;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.gms.ads.AdView;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null at the end of unbind, and a null
   * value tells a later unbind call that the bindings are gone.
   */
  protected T target;

  /**
   * Each View field from here down holds one clickable view, so that unbind can remove its
   * listener; this one is the copy button.
   */
  private View view2131230812;

  /**
   * WhatsApp share button.
   */
  private View view2131230818;

  /**
   * Facebook share button.
   */
  private View view2131230813;

  /**
   * Generic share button.
   */
  private View view2131230815;

  /**
   * Messenger share button.
   */
  private View view2131230814;

  /**
   * Sound button.
   */
  private View view2131230816;

  /**
   * Language transfer button.
   */
  private View view2131230817;

  /**
   * Microphone button.
   */
  private View view2131230837;

  /**
   * Translate row.
   */
  private View view2131230828;

  /**
   * Delete row.
   */
  private View view2131230827;

  /**
   * Voice row.
   */
  private View view2131230829;

  /**
   * Views are resolved in the order listed; if any required view is missing or of the wrong type
   * the Finder throws partway through, leaving the earlier fields of target already set.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the description string only
    // serves the library's error message.
    target.bannerAd = finder.findRequiredViewAsType(source, R.id.bannerAd, "field 'bannerAd'", AdView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgVoice = finder.findRequiredViewAsType(source, R.id.imgVoice, "field 'imgVoice'", ImageView.class);
    target.fromSpinner = finder.findRequiredViewAsType(source, R.id.fromSpinner, "field 'fromSpinner'", SearchableSpinner.class);
    target.toSpinner = finder.findRequiredViewAsType(source, R.id.toSpinner, "field 'toSpinner'", SearchableSpinner.class);
    // Clickable views are first fetched as a plain View so the same reference can be cast into the
    // activity field, stored for unbind and given a listener; the description names both the field
    // and the handler method for error messages.
    view = finder.findRequiredView(source, R.id.imgBtnCopy, "field 'btnCopy' and method 'CopyText'");
    target.btnCopy = finder.castView(view, R.id.imgBtnCopy, "field 'btnCopy'", ImageButton.class);
    view2131230812 = view;
    // The listener's doClick simply forwards the clicked view to the activity method, so the
    // handler runs on whatever thread delivers the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.CopyText(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnWhatsapp, "field 'btnWhatsapp' and method 'ShareOnWhatsapp'");
    target.btnWhatsapp = finder.castView(view, R.id.imgBtnWhatsapp, "field 'btnWhatsapp'", ImageButton.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ShareOnWhatsapp(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnFacebook, "field 'btnFacebook' and method 'ShareOnFacebook'");
    target.btnFacebook = finder.castView(view, R.id.imgBtnFacebook, "field 'btnFacebook'", ImageButton.class);
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ShareOnFacebook(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnShare, "field 'btnShare' and method 'Share'");
    target.btnShare = finder.castView(view, R.id.imgBtnShare, "field 'btnShare'", ImageButton.class);
    view2131230815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Share(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnMessenger, "field 'btnMessenger' and method 'ShareOnMessenger'");
    target.btnMessenger = finder.castView(view, R.id.imgBtnMessenger, "field 'btnMessenger'", ImageButton.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ShareOnMessenger(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnSound, "field 'btnSound' and method 'speackOutput'");
    target.btnSound = finder.castView(view, R.id.imgBtnSound, "field 'btnSound'", ImageButton.class);
    view2131230816 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.speackOutput(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.imgBtnTransfer, "field 'btnTransfer' and method 'LanduageTransfer'");
    target.btnTransfer = finder.castView(view, R.id.imgBtnTransfer, "field 'btnTransfer'", ImageButton.class);
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.LanduageTransfer(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.micButton, "field 'btnMic' and method 'inputSound'");
    target.btnMic = finder.castView(view, R.id.micButton, "field 'btnMic'", ImageButton.class);
    view2131230837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.inputSound(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.linTranslate, "field 'linearTranslate' and method 'TranslateText'");
    target.linearTranslate = finder.castView(view, R.id.linTranslate, "field 'linearTranslate'", LinearLayout.class);
    view2131230828 = view;
    // TranslateText takes no argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.TranslateText();
      }
    });
    view = finder.findRequiredView(source, R.id.linDelete, "field 'linearDelete' and method 'DeleteText'");
    target.linearDelete = finder.castView(view, R.id.linDelete, "field 'linearDelete'", LinearLayout.class);
    view2131230827 = view;
    // DeleteText also takes no argument; the clicked view is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.DeleteText();
      }
    });
    view = finder.findRequiredView(source, R.id.linVoice, "field 'linearVoice' and method 'VoiceRecord'");
    target.linearVoice = finder.castView(view, R.id.linVoice, "field 'linearVoice'", LinearLayout.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.VoiceRecord(clickedView);
      }
    });
    // These views get no listeners, so no View field keeps them for unbind.
    target.inputText = finder.findRequiredViewAsType(source, R.id.inputText, "field 'inputText'", EditText.class);
    target.outputText = finder.findRequiredViewAsType(source, R.id.resultText, "field 'outputText'", TextView.class);
    target.spinnerFrom = finder.findRequiredViewAsType(source, R.id.spinnerFrom, "field 'spinnerFrom'", Spinner.class);
    target.spinnerTo = finder.findRequiredViewAsType(source, R.id.spinnerTo, "field 'spinnerTo'", Spinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is set to null as the last step, a second unbind call fails here instead of
    // calling setOnClickListener on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from keeping the view hierarchy reachable after
    // unbinding.
    target.bannerAd = null;
    target.toolbar = null;
    target.imgVoice = null;
    target.fromSpinner = null;
    target.toSpinner = null;
    target.btnCopy = null;
    target.btnWhatsapp = null;
    target.btnFacebook = null;
    target.btnShare = null;
    target.btnMessenger = null;
    target.btnSound = null;
    target.btnTransfer = null;
    target.btnMic = null;
    target.linearTranslate = null;
    target.linearDelete = null;
    target.linearVoice = null;
    target.inputText = null;
    target.outputText = null;
    target.spinnerFrom = null;
    target.spinnerTo = null;

    // Each anonymous listener captures target, so removing it breaks the reference from the view
    // back to the activity; the field is then nulled too.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230815.setOnClickListener(null);
    view2131230815 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
    view2131230816.setOnClickListener(null);
    view2131230816 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230837.setOnClickListener(null);
    view2131230837 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;

    // Done last, after every field and listener is cleared, so the guard above only trips once
    // cleanup has fully run.
    this.target = null;
  }
}
