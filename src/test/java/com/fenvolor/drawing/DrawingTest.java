/*
 * Exercises the drawing screen, usually reaching it as the app does: the main screen is started,
 * the first grid tile is tapped, and the started intent is used to build Drawing_Activity. Helpers
 * read the pager's page and step label, take the drawing surface as the first child of rell,
 * synthesise touch strokes, and render that view to a bitmap so that pixels can be sampled.
 * Another helper lists the files in the Drawing Tutorials folder on external storage. The tests
 * cover paging with wrap-around, the licence banner's timed hide, tool icons, colour, stroke
 * width, saving and its failure, zoom, and the floating menu's actions.
 */
package com.fenvolor.drawing;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawing screen: steps, drawing, colour, stroke, save, zoom and menu. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    /** Opens the drawing screen as the app does: a tap on the first tile, which is open. */
    private static Drawing_Activity fromStart() {
        // start has already taken the permission request off the intents, so the next started
        // intent is the one the tap produces.
        ScrollingActivity main = MainScreenTest.start();
        ((ViewGroup) main.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Reusing the tap's intent means the extras are exactly what the main screen sends.
        return Robolectric.buildActivity(Drawing_Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Bypasses the main screen and names the image array directly; the title is set to the array
     * name, which page 0 then shows as its label.
     */
    private static Drawing_Activity open(String imageArray) {
        Intent intent = new Intent().putExtra("Image_Array", imageArray).putExtra("Title", imageArray)
                .putExtra("Author", "Nora Vale").putExtra("Link", "http://example.com/" + imageArray);
        return Robolectric.buildActivity(Drawing_Activity.class, intent).setup().get();
    }

    /**
     * Idling the main looper after the click lets work the click posted, such as page changes or
     * toasts, finish before the test asserts.
     */
    private static void click(Drawing_Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String step(Drawing_Activity activity) {
        // The label shows the title on page 0, n/total on a step page, and Your result : on the
        // last page.
        return ((TextView) activity.findViewById(R.id.textView_stepsize)).getText().toString();
    }

    private static int page(Drawing_Activity activity) {
        return ((ViewPager) activity.findViewById(R.id.view_pagercake)).getCurrentItem();
    }

    private static boolean bannerShown(Drawing_Activity activity) {
        return activity.findViewById(R.id.sourceLayout).getVisibility() == View.VISIBLE;
    }

    private static View canvas(Drawing_Activity activity) {
        // This assumes the drawing view is the first child of rell.
        return ((ViewGroup) activity.findViewById(R.id.rell)).getChildAt(0);
    }

    /** A horizontal stroke from x 20 to 120 at height y. */
    private static void stroke(View canvas, float y) {
        // All events share one timestamp: a down at x 20, ten moves from x 30 to 120 in steps of
        // 10, then an up.
        long time = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20, y, 0));
        for (int x = 30; x <= 120; x += 10) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 120, y, 0));
    }

    private static Bitmap drawn(View canvas) {
        // The bitmap takes its size from the laid-out view, so setup must already have measured
        // it, since createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int resource(ImageView view) {
        // This is the resource id the drawable was built from, so icons can be compared without
        // comparing pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static File[] saved() {
        // listFiles returns null when the folder is missing or is not a directory, and that case
        // becomes an empty array.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Drawing Tutorials").listFiles();
        return files == null ? new File[0] : files;
    }

    private static FloatingActionButton fab(Drawing_Activity activity, String label) {
        ViewGroup menu = activity.findViewById(R.id.menu_yellow);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            // Buttons are found by their label text, and only FloatingActionButton children are
            // checked.
            if (child instanceof FloatingActionButton && label.equals(((FloatingActionButton) child).getLabelText())) {
                return (FloatingActionButton) child;
            }
        }
        // A label that is not found fails the test at once instead of returning null.
        throw new AssertionError("no menu button " + label);
    }

    @Test
    public void pagerShowsTitleStepsAndResultWithLicenceBannerOnFirstPage() {
        Drawing_Activity activity = fromStart();
        // Page 0 shows the figure's title, which for the first tile is Astronaut.
        assertEquals("Astronaut", step(activity));
        assertTrue(bannerShown(activity));
        assertEquals("Nora Vale", ((TextView) activity.findViewById(R.id.sourceAuthor)).getText().toString());
        assertEquals("LINK", ((TextView) activity.findViewById(R.id.sourceLink)).getText().toString());
        // Moves the scheduler on three seconds, by which time the banner has been hidden.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(bannerShown(activity));

        click(activity, R.id.button_next);
        // This is page 1 of a ten-page pager, made of the title page, 8 steps and the result page.
        assertEquals("1/8", step(activity));
        assertFalse(bannerShown(activity));
        click(activity, R.id.button_prev);
        assertEquals("Astronaut", step(activity));
        // Going back to page 0 shows the banner again.
        assertTrue(bannerShown(activity));
    }

    @Test
    public void pagerWrapsBothWaysForArraysOfNineTenAndEleven() {
        // The arrays are ordered so that index i has 7 + i steps, that is 7, 8 and 9, giving
        // pagers of 9, 10 and 11 pages.
        String[] arrays = {"hockey_player", "astronaut", "ballerina"};
        for (int i = 0; i < arrays.length; i++) {
            Drawing_Activity activity = open(arrays[i]);
            int steps = 7 + i;
            assertEquals(steps + 2, ((ViewPager) activity.findViewById(R.id.view_pagercake)).getAdapter().getCount());
            // Prev on page 0 wraps to the result page at index steps + 1, for example 9 for
            // astronaut.
            click(activity, R.id.button_prev);
            assertEquals(steps + 1, page(activity));
            assertEquals("Your result :", step(activity));
            click(activity, R.id.button_prev);
            assertEquals(steps + "/" + steps, step(activity));
            // Two next presses from the last step page lead first to the result page and then wrap
            // around to page 0.
            click(activity, R.id.button_next);
            click(activity, R.id.button_next);
            assertEquals(0, page(activity));
            assertEquals(arrays[i], step(activity));
        }
    }

    @Test
    public void pencilDrawsEraserTakesOffAndClearWipes() {
        Drawing_Activity activity = fromStart();
        ImageView pencil = activity.findViewById(R.id.imageView1_pencil);
        ImageView eraser = activity.findViewById(R.id.imageView3_eraser);
        View canvas = canvas(activity);
        // The pencil is the active tool when the screen opens.
        assertEquals(R.drawable.brush_active_btn, resource(pencil));
        stroke(canvas, 40);
        // Pixel (70, 40) lies in the middle of the stroke, which runs from x 20 to x 120 at y 40.
        assertEquals(Color.BLACK, drawn(canvas).getPixel(70, 40));

        click(activity, R.id.imageView3_eraser);
        assertEquals(R.drawable.erase_active_btn, resource(eraser));
        assertEquals(R.drawable.brush_btn, resource(pencil));
        stroke(canvas, 40);
        // Going over the same line with the eraser turns the sampled pixel white again.
        assertEquals(Color.WHITE, drawn(canvas).getPixel(70, 40));

        click(activity, R.id.imageView1_pencil);
        assertEquals(R.drawable.brush_active_btn, resource(pencil));
        assertEquals(R.drawable.erase_btn, resource(eraser));
        stroke(canvas, 60);
        assertEquals(Color.BLACK, drawn(canvas).getPixel(70, 60));
        // Clear removes every stroke, including the second one at y 60.
        click(activity, R.id.imageView5_clear);
        assertEquals(Color.WHITE, drawn(canvas).getPixel(70, 60));
    }

    @Test
    public void pickedColourBecomesTheStrokeColour() {
        Drawing_Activity activity = fromStart();
        click(activity, R.id.imageView2_color);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof ColorPickerDialog);
        // The dialog's content frame holds one child, the swatch row, and its children are the
        // swatches.
        ViewGroup swatches = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < swatches.getChildCount(); i++) {
            View swatch = swatches.getChildAt(i);
            // The colour is read back from each swatch's GradientDrawable fill, so the test does
            // not depend on the swatch's index.
            if (((GradientDrawable) swatch.getBackground()).getColor().getDefaultColor() == Color.RED) {
                swatch.performClick();
            }
        }
        // A swatch tap both reports the colour and closes the picker.
        assertFalse(picker.isShowing());
        stroke(canvas(activity), 40);
        assertEquals(Color.RED, drawn(canvas(activity)).getPixel(70, 40));
    }

    @Test
    public void strokeDialogShowsWidthAndOkSetsIt() {
        Drawing_Activity activity = fromStart();
        View canvas = canvas(activity);
        stroke(canvas, 30);
        // At the default width of 3, y 34, which is four pixels from the line, is left unpainted.
        assertEquals(Color.WHITE, drawn(canvas).getPixel(70, 34));

        click(activity, R.id.imageView4_stroke);
        Dialog dialog = ShadowDialog.getLatestDialog();
        SeekBar bar = dialog.findViewById(R.id.dialog_seekbar);
        TextView label = dialog.findViewById(R.id.stroke_text);
        assertEquals(6, bar.getProgress());
        assertEquals("3", label.getText().toString());
        bar.setProgress(21);
        // Moving the bar updates the label straight away, without pressing OK.
        assertEquals("10", label.getText().toString());
        dialog.findViewById(R.id.dialog_button).performClick();
        assertFalse(dialog.isShowing());

        stroke(canvas, 70);
        // At width 10 the line at y 70 reaches about five pixels to each side, so y 74 is painted
        // and y 76 is not.
        assertEquals(Color.BLACK, drawn(canvas).getPixel(70, 74));
        assertEquals(Color.WHITE, drawn(canvas).getPixel(70, 76));
    }

    @Test
    public void saveWritesDrawingAsPngInAppFolder() throws Exception {
        Drawing_Activity activity = fromStart();
        View canvas = canvas(activity);
        stroke(canvas, 40);
        click(activity, R.id.imageView1_save);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        File[] files = saved();
        // Exactly one file is expected, so the folder must hold nothing else by this point.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        // The PNG keeps the canvas's full width, and the pixel sampled on screen is black in the
        // file as well.
        assertEquals(canvas.getWidth(), png.getWidth());
        assertEquals(Color.BLACK, png.getPixel(70, 40));

        // A file where the folder should be: the write fails, and neither save nor share claims it.
        File folder = files[0].getParentFile();
        // The file is deleted first so that the now-empty folder can be deleted, and then a plain
        // file takes the folder's path.
        assertTrue(files[0].delete() && folder.delete() && folder.createNewFile());
        click(activity, R.id.imageView1_save);
        assertEquals("Not saved", ShadowToast.getTextOfLatestToast());
        fab(activity, "Share your drawing").performClick();
        // After the failed save, share starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void zoomShowsCurrentStepOrFreshlySavedDrawingOnLastPage() {
        Drawing_Activity activity = fromStart();
        click(activity, R.id.button_next);
        // On a step page the zoom dialog shows that step's image resource, which is astronaut_1 on
        // page 1.
        click(activity, R.id.imageView1_zoom);
        ImageView zoomed = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        assertEquals(R.drawable.astronaut_1, resource(zoomed));

        stroke(canvas(activity), 40);
        // From page 1, two prev presses wrap around to the last page, the result page.
        click(activity, R.id.button_prev);
        click(activity, R.id.button_prev);
        click(activity, R.id.imageView1_zoom);
        zoomed = ShadowDialog.getLatestDialog().findViewById(R.id.imageView);
        // On the result page the zoom shows a bitmap of the drawing rather than a resource, and
        // zooming saves it, so exactly one file appears.
        Bitmap shown = ((BitmapDrawable) zoomed.getDrawable()).getBitmap();
        assertEquals(Color.BLACK, shown.getPixel(70, 40));
        assertEquals(1, saved().length);
    }

    @Test
    public void menuGoesHomeSharesRatesAndShowsLicence() {
        Drawing_Activity activity = fromStart();
        // Waits out the banner's timed hide so that the effect of Licence Info can be seen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertFalse(bannerShown(activity));
        fab(activity, "Licence Info").performClick();
        assertTrue(bannerShown(activity));

        fab(activity, "Rate this app").performClick();
        assertEquals("market://details?id=free.drawing.tuts.people", shadowOf(activity).getNextStartedActivity().getDataString());

        fab(activity, "Share your drawing").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        // Share saves the drawing first, and the stream URI points to that saved file.
        assertEquals(Uri.fromFile(saved()[0]), share.getParcelableExtra(Intent.EXTRA_STREAM));

        fab(activity, "Home").performClick();
        // Home closes this screen by finishing it.
        assertTrue(activity.isFinishing());
    }
}
