/*
 * Robolectric tests that check the seven background thumbnails and the colour button, that tapping
 * a thumbnail shows its drawable, and that dragging the colour dialog's controls changes
 * ColorPickerFragment.mColor before the select button applies it. JUnit makes a fresh instance per
 * test, so the fields set up a new activity for each test.
 */
package com.alterio.backgroud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import com.alterio.photo.backgroundchanger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i holds the drawable expected on the i-th child of the thumbnail row.
     */
    static final int[] DRAWABLES = {R.drawable.background1, R.drawable.background2, R.drawable.background3,
            R.drawable.background4, R.drawable.background5, R.drawable.background6, R.drawable.background7};

    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    View background = activity.findViewById(R.id.background);
    Button color = (Button) ((ViewGroup) background).getChildAt(1);
    /**
     * The row is the parent of the first thumbnail and is assumed to hold all seven in order.
     */
    ViewGroup row = (ViewGroup) activity.findViewById(R.id.background1).getParent();

    @Test
    public void startsShowingTheSevenBackgroundsBelowTheActionBarAndTheColorButton() {
        int[] xy = new int[2];
        for (int i = 0; i < 7; i++) {
            ImageButton button = (ImageButton) row.getChildAt(i);
            assertEquals(DRAWABLES[i], shadowOf(button.getDrawable()).getCreatedFromResId());
            button.getLocationInWindow(xy);
            // A y position at least the action bar's height means the thumbnail is not under the
            // bar.
            assertTrue(button.isShown() && xy[1] >= activity.getActionBar().getHeight());
        }
        assertTrue(color.isShown() && color.getText().toString().equals("Color"));
    }

    @Test
    public void tappingBackgroundNShowsIt() {
        for (int i : new int[] {0, 3, 6}) {
            row.getChildAt(i).performClick();
            assertEquals(DRAWABLES[i], shadowOf(background.getBackground()).getCreatedFromResId());
        }
        ((BackgroundContainer) activity.getSupportFragmentManager().findFragmentById(R.id.backgrounds)).onClick(color);
        assertEquals(DRAWABLES[6], shadowOf(background.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theColorDialogChangesColourThroughItsWheelAndBarsAndSelectAppliesIt() {
        color.performClick();
        // Runs pending main-thread work so the dialog fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("color");
        Dialog dialog = fragment.getDialog();
        // 26 dp in pixels, keeping drag points inside each control's edges.
        float inset = 26 * activity.getResources().getDisplayMetrics().density;
        int before = ColorPickerFragment.mColor;
        for (int id : new int[] {R.id.picker, R.id.saturationbar, R.id.opacitybar}) {
            View v = fragment.getView().findViewById(id);
            drag(v, v.getWidth() - inset, v.getHeight() / 2f, v.getWidth() / 2f, v.getHeight() - inset);
            // The left side reads the old colour before the assignment, so each control must
            // change mColor; before ends as the last colour.
            assertNotEquals(before, before = ColorPickerFragment.mColor);
        }
        // The opacity drag must have left the colour partly transparent.
        assertTrue(dialog.isShowing() && Color.alpha(before) < 255);
        fragment.getView().findViewById(R.id.colorselected).performClick();
        assertEquals(before, ((ColorDrawable) background.getBackground()).getColor());
        assertFalse(dialog.isShowing());
    }

    /**
     * Dispatches down, move and up in order so the view sees a complete drag.
     */
    static void drag(View view, float fromX, float fromY, float toX, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
