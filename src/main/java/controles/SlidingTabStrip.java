/*
 * LinearLayout that holds the tab views and draws an underline below the selected tab.
 * SlidingTabLayout writes selectedPosition and selectionOffset during pager scrolls. When the
 * offset is part-way to the next tab, onDraw slides the underline between the two tabs and blends
 * their colors. A border rect along the bottom edge is drawn after it.
 */
package controles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public final class SlidingTabStrip extends LinearLayout {

    public final int selectedIndicatorThickness;
    public final Paint selectedIndicatorPaint;

    public final int bottomBorderThickness;
    public final Paint bottomBorderPaint;

    public final SimpleTabColorizer defaultColorizer;
    /**
     * When null, onDraw falls back to defaultColorizer.
     */
    public SlidingTabLayout.TabColorizer tabColorizer;

    public int selectedPosition;
    /**
     * Fraction from 0 to 1 of the way toward the tab after selectedPosition.
     */
    public float selectionOffset;

    public SlidingTabStrip(Context context) {
        super(context, null);
        // Needed because a LinearLayout otherwise skips onDraw, which would leave the indicator
        // undrawn.
        setWillNotDraw(false);

        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground, outValue, true);
        final int themeForegroundColor = outValue.data;

        // Uses the theme foreground color at alpha 38 out of 255.
        final int defaultBottomBorderColor = Color.argb(38, Color.red(themeForegroundColor),
                Color.green(themeForegroundColor), Color.blue(themeForegroundColor));

        defaultColorizer = new SimpleTabColorizer();
        // With a single color, the modulo in onDraw gives every tab this same color.
        defaultColorizer.indicatorColors = new int[]{0xFF33B5E5};

        bottomBorderThickness = (int) (0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(defaultBottomBorderColor);

        selectedIndicatorThickness = (int) (4 * density);
        selectedIndicatorPaint = new Paint();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer = this.tabColorizer != null
                ? this.tabColorizer
                : defaultColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // selectedPosition must be a valid child index here, since the child's bounds are read
            // without a null check.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color;

            {
                // The color is picked by tab index modulo the array length.
                color = ((SimpleTabColorizer) tabColorizer).indicatorColors[selectedPosition
                        % ((SimpleTabColorizer) tabColorizer).indicatorColors.length];
            }

            // The underline is blended only while part-way through a scroll and only when there is
            // a next tab.
            if (selectionOffset > 0f && selectedPosition < (getChildCount() - 1)) {
                int nextColor;
                {
                    nextColor = ((SimpleTabColorizer) tabColorizer).indicatorColors[(selectedPosition + 1)
                            % ((SimpleTabColorizer) tabColorizer).indicatorColors.length];
                }

                if (color != nextColor) {
                    // Example: at offset 0.25, a red channel going from 200 to 40 gives 0.75*200 +
                    // 0.25*40 = 160.
                    final float inv = 1f - selectionOffset;
                    color = Color.rgb(
                            (int) ((inv * Color.red(color)) + (selectionOffset * Color.red(nextColor))),
                            (int) ((inv * Color.green(color)) + (selectionOffset * Color.green(nextColor))),
                            (int) ((inv * Color.blue(color)) + (selectionOffset * Color.blue(nextColor)))
                    );
                }

                final View nextTitle = getChildAt(selectedPosition + 1);
                // Example: left 0, next tab's left 200 and offset 0.5 give a left edge of 100.
                left = (int) ((selectionOffset * nextTitle.getLeft()) +
                        ((1f - selectionOffset) * left));
                right = (int) ((selectionOffset * nextTitle.getRight()) +
                        ((1f - selectionOffset) * right));
            }

            selectedIndicatorPaint.setColor(color);

            // The underline is the indicator's thickness tall, measured up from the bottom; at
            // density 2.0 that is 8 pixels.
            canvas.drawRect(left, height - selectedIndicatorThickness, right,
                    height, selectedIndicatorPaint);
        }

        // Thin underline along the entire bottom edge
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(), height, bottomBorderPaint);
    }

    /**
     * The only colorizer implementation; onDraw casts whatever colorizer it uses to this class.
     */
    public static final class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        public int[] indicatorColors;
    }

}
