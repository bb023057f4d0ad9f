package swipe;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swiping a row right reveals its left button, swiping it left its right button, instead of removing
 * the row; a tap on the revealed button (buttonInstance, set by the screen's item decoration while it
 * draws the buttons) runs SwipeActions, and any tap closes the row again.
 * buttonShowedState: 1 none, 2 left button shown, 3 right button shown.
 */
public class SwipeController extends ItemTouchHelper.Callback {

    private static final float buttonWidth = 130.0F;

    public RecyclerView.ViewHolder currentItemViewHolder;
    public RectF buttonInstance;
    public int buttonShowedState = 1;

    private final SwipeActions actions;
    private boolean swipeBack;

    public SwipeController(SwipeActions actions) {
        this.actions = actions;
    }

    /** Writes the text in white, centred in the button. */
    public static void drawText(String text, Canvas c, RectF button, Paint p) {
        float textSize = 40.0F;
        p.setColor(Color.WHITE);
        p.setAntiAlias(true);
        p.setTextSize(textSize);
        c.drawText(text, button.centerX() - p.measureText(text) / 2, button.centerY() + textSize / 2, p);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // The row springs back instead of being swiped away.
        if (swipeBack) {
            swipeBack = false;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onChildDraw(Canvas c, final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (buttonShowedState == 2) {
                dX = Math.max(dX, buttonWidth);
            } else if (buttonShowedState == 3) {
                dX = Math.min(dX, -buttonWidth);
            } else {
                final float swipedX = dX;
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        swipeBack = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP;
                        if (swipeBack) {
                            if (swipedX < -buttonWidth) {
                                buttonShowedState = 3;
                            } else if (swipedX > buttonWidth) {
                                buttonShowedState = 2;
                            }
                            if (buttonShowedState != 1) {
                                listenForButtonTap(recyclerView, viewHolder);
                            }
                        }
                        return false;
                    }
                });
            }
            currentItemViewHolder = viewHolder;
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listenForButtonTap(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    recyclerView.setOnTouchListener(null);
                    int position = viewHolder.getAdapterPosition();
                    if (buttonInstance != null && buttonInstance.contains(event.getX(), event.getY())) {
                        if (buttonShowedState == 2) {
                            actions.onLeftClicked(position);
                        } else if (buttonShowedState == 3) {
                            actions.onRightClicked(position);
                        }
                    }
                    buttonShowedState = 1;
                    currentItemViewHolder = null;
                    buttonInstance = null;
                    viewHolder.itemView.setTranslationX(0);
                    recyclerView.invalidate();
                }
                return false;
            }
        });
    }
}
