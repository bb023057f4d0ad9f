/*
 * EditText that loads the SEGOEUI.TTF font from the app's assets when it is created. The nested
 * LeadingCharTrimmer is a TextWatcher that a caller attaches to an instance. It strips leading
 * spaces and at-signs as the user types.
 */
package controles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class MyEditText extends EditText {
  public MyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);

    // The assets are not loaded in the layout editor's preview, so the default typeface is kept
    // there.
    if (!isInEditMode()) {
      Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), "SEGOEUI.TTF");
      setTypeface(customFont);
    }
  }

  /**
   * Does nothing until it is registered with addTextChangedListener on the same field it wraps.
   */
  public static final class LeadingCharTrimmer implements TextWatcher {
    public final EditText editText;

    public LeadingCharTrimmer(MyEditText editTextOne) {
      editText = editTextOne;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reads the field's current text rather than s. Example: " @ab " becomes "@ab" on the first
      // pass, and the re-entered call then turns it into "ab".
      String string = editText.getText().toString();
      // trim also removes trailing whitespace. setText re-enters this watcher with shorter
      // text until it starts with neither a space nor an at-sign.
      if (string.startsWith(" ") || string.startsWith("@")) {
        editText.setText(string.substring(1).trim());
      }
    }
  }
}
