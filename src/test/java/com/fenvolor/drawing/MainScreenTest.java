/*
 * Covers the main screen's grid of twenty figures and how the reward stored for each tile decides
 * whether it opens. start builds the activity and drops the permission intent, so later
 * getNextStartedActivity calls see only what taps start. DrawerTest and DrawingTest begin from
 * start as well. Tiles are read by binding fresh holders from the activity's own adapter, while
 * taps go through the views of laid-out holders. A reward is delivered by calling the rewarded-ad
 * listener the activity registered, and stored values are checked again in a newly started
 * activity.
 */
package com.fenvolor.drawing;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen: the grid, opening a free figure, the locked dialog and the reward that unlocks. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Starts the main screen and takes the storage permission request off the started intents. */
    static ScrollingActivity start() {
        ScrollingActivity activity = Robolectric.buildActivity(ScrollingActivity.class).setup().get();
        // The first started intent is the permission request, so popping it here keeps it from
        // being taken as the result of a tap.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    private static RecyclerView grid(ScrollingActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** Binds a fresh row of the activity's own adapter, so that tiles off screen are seen too. */
    private static ImageAdapter.MyViewHolder tile(ScrollingActivity activity, int position) {
        RecyclerView grid = grid(activity);
        ImageAdapter adapter = (ImageAdapter) grid.getAdapter();
        // The viewType is 0 because onCreateViewHolder ignores it.
        ImageAdapter.MyViewHolder holder = adapter.createViewHolder(grid, 0);
        // bindViewHolder is used instead of onBindViewHolder so that the holder's position is set
        // the way RecyclerView would set it.
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static int overlay(ScrollingActivity activity, int position) {
        ImageView overlay = tile(activity, position).overlay;
        // Returns the resource id the overlay came from, either lock or transparent.
        return shadowOf(overlay.getDrawable()).getCreatedFromResId();
    }

    private static void tap(ScrollingActivity activity, int position) {
        // findViewHolderForAdapterPosition has a holder only for rows that are laid out, so only
        // tiles on screen can be tapped this way.
        grid(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void reward(final int amount) {
        // Fetches the shared rewarded-ad instance and calls the listener the activity registered
        // on it, as if an ad had paid out amount.
        MobileAds.getRewardedVideoAdInstance(null).getRewardedVideoAdListener().onRewarded(new RewardItem() {
            @Override
            public int getAmount() {
                return amount;
            }
        });
    }

    @Test
    public void startShowsToolbarGridOfTwentyWithOverlaysByStoredValue() {
        ScrollingActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        assertEquals("Drawing Tutorials", toolbar.getTitle().toString());
        assertTrue(toolbar.getNavigationIcon() != null);
        // The grid holds twenty figures, at positions 0 to 19.
        assertEquals(20, grid(activity).getAdapter().getItemCount());
        for (int i = 0; i < 20; i++) {
            ImageAdapter.MyViewHolder holder = tile(activity, i);
            assertEquals(Image_Arrays.names[i], holder.name.getText().toString());
            assertEquals(Image_Arrays.icons[i], shadowOf(holder.icon.getDrawable()).getCreatedFromResId());
            // Positions 0 and 1 are open from the start, and every other tile shows the lock.
            assertEquals(i < 2 ? R.drawable.transparent : R.drawable.lock, overlay(activity, i));
        }
        // On start the activity asks for external storage write permission, and for nothing else.
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void tapOnOpenTileStartsDrawingWithItsExtras() {
        ScrollingActivity activity = start();
        // Position 1 is open, so tapping it starts drawing immediately.
        tap(activity, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Drawing_Activity.class.getName(), intent.getComponent().getClassName());
        // Image_Array carries the lower-case array name, while Title carries the display name.
        assertEquals("ballerina", intent.getStringExtra("Image_Array"));
        assertEquals("Ballerina", intent.getStringExtra("Title"));
        assertEquals("Nora Vale", intent.getStringExtra("Author"));
        assertEquals("http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-ballerina", intent.getStringExtra("Link"));
    }

    @Test
    public void tapOnLockedTileShowsDialogWhoseButtonsCloseIt() {
        ScrollingActivity activity = start();
        // The dialog is raised twice and closed once with each button, to show that both buttons
        // close it.
        for (int button : new int[]{R.id.btn_no, R.id.btn_ok}) {
            tap(activity, 3);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(((TextView) dialog.findViewById(R.id.text_dialog)).getText().toString().startsWith("Locked item!"));
            // A locked tile starts nothing.
            assertNull(shadowOf(activity).getNextStartedActivity());
            // With no ad loaded during the test, the tap also shows a toast saying none is
            // available.
            assertEquals("There are no ads available for you at the moment. Please try later again.",
                    ShadowToast.getTextOfLatestToast());
            ((Button) dialog.findViewById(button)).performClick();
            assertFalse(dialog.isShowing());
        }
        // Closing the dialog with either button leaves the tile locked.
        assertEquals(R.drawable.lock, overlay(activity, 3));
    }

    @Test
    public void rewardUnlocksTappedTileAtOnceAndAfterRestart() {
        // The activity is built by hand rather than through start, so the controller can later
        // take this instance through pause, stop and destroy.
        ActivityController<ScrollingActivity> controller = Robolectric.buildActivity(ScrollingActivity.class).setup();
        ScrollingActivity activity = controller.get();
        shadowOf(activity).getNextStartedActivity();
        tap(activity, 2);
        // Stores a reward of 2 for the tile that was just tapped, position 2.
        reward(2);
        assertEquals(2, activity.rewardValue(2));
        assertEquals(R.drawable.transparent, overlay(activity, 2));
        // The first instance is destroyed before a second one starts, so the check covers the
        // stored value rather than memory.
        controller.pause().stop().destroy();

        ScrollingActivity again = start();
        assertEquals(R.drawable.transparent, overlay(again, 2));
        // Only the rewarded tile opens; its neighbour stays locked.
        assertEquals(R.drawable.lock, overlay(again, 3));
        tap(again, 2);
        assertEquals(Drawing_Activity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rewardOfOneShowsOpenButIsLockedAgainAfterRestart() {
        ScrollingActivity activity = start();
        tap(activity, 2);
        ShadowDialog.getLatestDialog().dismiss();
        // A reward of 1 clears the overlay at once, even though the tile still will not open.
        reward(1);
        assertEquals(R.drawable.transparent, overlay(activity, 2));
        // A stored 1 still blocks the tap.
        tap(activity, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The locked dialog comes up again instead.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ScrollingActivity again = start();
        assertEquals(1, again.rewardValue(2));
        // After a restart, a stored 1 shows the lock, whereas a stored 2 shows the tile open.
        assertEquals(R.drawable.lock, overlay(again, 2));
    }
}
