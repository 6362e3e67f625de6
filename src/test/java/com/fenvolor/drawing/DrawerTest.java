/*
 * Drives the main screen's navigation drawer through its menu and checks what each item starts.
 * The about and privacy screens are actually built from their intents so that their texts can be
 * read. The store and share items are checked by their intent data, and exit is checked by the
 * dialog it raises. A second test walks through back presses: the first closes an open drawer, the
 * next raises the quit dialog, whose negative button starts the store intent and whose positive
 * button finishes the activity. Both tests begin from MainScreenTest.start, which has already
 * taken the permission request off the started intents.
 */
package com.fenvolor.drawing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's items, back and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * This is the store details URI that both the rate item and the quit dialog's negative button
     * are expected to open.
     */
    private static final String STORE = "market://details?id=free.drawing.tuts.people";

    private static Intent select(ScrollingActivity activity, int item) {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        // Runs the menu item as if it had been picked from the drawer, without opening the drawer;
        // the flags are 0.
        navigation.getMenu().performIdentifierAction(item, 0);
        // Pops the next started intent, or returns null when the item started nothing, as exit
        // does.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The texts that the screen an intent starts shows. */
    private static String texts(Intent intent, Class<? extends Activity> screen) {
        // Checks the target screen before building it, so that a wrong target fails here rather
        // than later.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // android.R.id.content is the frame that holds the inflated layout, so only the screen's
        // own views are walked.
        return texts(Robolectric.buildActivity(screen, intent).setup().get().findViewById(android.R.id.content));
    }

    private static String texts(View view) {
        // The walk is depth-first, taking the parent before its children, and each TextView's text
        // gets a trailing newline. Buttons are TextViews, so their labels count too; two TextViews
        // reading A and B give A, newline, B, newline.
        String texts = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void drawerItemsOpenScreensAndSendIntents() {
        ScrollingActivity activity = MainScreenTest.start();

        assertEquals("Drawing Tutorials\nFenvolor\n", texts(select(activity, R.id.nav_about_us), AboutActivity.class));
        assertTrue(texts(select(activity, R.id.nav_privacy), PrivacyActivity.class).contains("It shows ads."));

        assertEquals("market://search?q=pub:Fenvolor", select(activity, R.id.nav_more_apps).getDataString());
        assertEquals(STORE, select(activity, R.id.nav_rate_app).getDataString());

        Intent chooser = select(activity, R.id.nav_share_app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent in EXTRA_INTENT, and the text and subject are
        // read from that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String shareText = activity.getString(R.string.share_text);
        assertEquals(shareText + " http://play.google.com/store/apps/details?id=free.drawing.tuts.people",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(shareText, share.getStringExtra(Intent.EXTRA_SUBJECT));

        // Exit starts no activity; it only shows the quit dialog.
        assertNull(select(activity, R.id.nav_exit));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void backClosesOpenDrawerElseAsksToQuit() {
        ScrollingActivity activity = MainScreenTest.start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        // The drawer slides shut as it is drawn, which runs its computeScroll.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The clock has already moved on a second, so this single scroll step, pushed by hand,
        // finds the slide complete.
        drawer.computeScroll();
        ShadowLooper.idleMainLooper();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Closing the drawer uses up the back press without raising the quit dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want To Quit?", shadowOf(dialog).getMessage().toString());
        // Here the negative button sends the user to the store rather than simply cancelling.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        activity.onBackPressed();
        // A third back press shows the dialog again, and its positive button confirms the quit.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
