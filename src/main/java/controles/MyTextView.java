/*
 * TextView that loads SEGOEUI.TTF from the app's assets in its constructor and applies it with
 * normal style, including in the layout editor preview.
 */
package controles;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class MyTextView extends TextView {

  public MyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), "SEGOEUI.TTF");
    setTypeface(myTypeface, Typeface.NORMAL);
  }
}
