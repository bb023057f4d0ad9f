package app.textinput;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the delegates that set up and remove a TextInputLayout's end icon.
 */
public abstract class EndIconDelegate {

  protected final TextInputLayout textInputLayout;

  public EndIconDelegate(TextInputLayout textInputLayout) {
    this.textInputLayout = textInputLayout;
  }

  public abstract void clearEndIcon();
}
