/*
 * Shows a two-column grid of drawing subjects, keeps some of them locked until a rewarded video ad
 * has been watched, and opens the drawing screen for the others. At startup, onCreate sets up
 * analytics, the banner, interstitial and rewarded ads, the toolbar and drawer menu, and the grid,
 * then requests storage permission. The grid list is filled first and then re-marked by
 * checkLockItem from values stored in a SQLite database, where each row is keyed by grid position.
 * Tapping a locked item records its position in itempos and opens a dialog. If the user then
 * finishes an ad, onRewarded writes the reward for that position and removes the lock overlay.
 */
package com.fenvolor.drawing;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The activity is also the adapter's ClickListener, so every grid tap arrives in itemClicked with
 * the tapped adapter position.
 */
public class ScrollingActivity extends AppCompatActivity implements ClickListener{
	/**
	 * Static and set in onCreate, so other code reading it sees null until this activity has been
	 * created at least once.
	 */
	public static String PACKAGE_NAME;
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private RewardedVideoAd mRewardedVideoAd;
	private DrawerLayout drawer;
	private ImageAdapter pAdapter;
	/**
	 * Backs the adapter directly, so replacing an element here followed by a notify call changes
	 * that cell on screen. The index is the grid position, the database object id and the index
	 * into Image_Arrays.names and icons.
	 */
	private List<Images> imagesArray = new ArrayList<Images>();
	private RecyclerView recyclerView;
	private RelativeLayout main;
	private static final int PERMISSION_REQUEST_CODE = 200;
	private FirebaseAnalytics mFirebaseAnalytics;
	/**
	 * Position of the locked item whose unlock dialog was last shown. onRewarded reads it to
	 * decide which database row and grid cell to unlock. It starts at 0 if no locked item has been
	 * tapped yet.
	 */
	private int itempos = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scrolling);
		// Obtain the FirebaseAnalytics instance.
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

		// The ads SDK is initialized before the rewarded instance is fetched and before any ad
		// request is built.
		MobileAds.initialize(this, getString(R.string.ADMOB_APP_ID));

		// Use an activity context to get the rewarded video instance.
		mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

		// The first rewarded ad is requested right away so one may already be loaded when the user
		// first taps a locked item.
		loadRewardedVideoAd();

		PACKAGE_NAME = getApplicationContext().getPackageName();
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.ADMOB_INT_AD));
		// The interstitial is loaded once here and only shown from the exit dialog, and only if
		// loading has finished by then.
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}
		});
		mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewarded(RewardItem rewardItem) {
				// Stores the reward amount for the item at itempos, swaps that grid entry to the
				// transparent overlay and refreshes only that cell. For example, after a locked
				// tap on position 3 and a finished ad, row 3 is updated and cell 3 loses its lock.
				// The next ad is then requested.
				Rewards rewards = new Rewards();
				rewards.setObjectId(itempos);
				rewards.setRewardValue(rewardItem.getAmount());
				retrieveDBInstance().updateRewardsValue(rewards);
				imagesArray.set(itempos, new Images(Image_Arrays.names[itempos],Image_Arrays.icons[itempos],R.drawable.transparent));
				pAdapter.notifyItemChanged(itempos);
				loadRewardedVideoAd();
			}

			@Override
			public void onRewardedVideoAdLeftApplication() {

			}

			@Override
			public void onRewardedVideoAdClosed() {
				// Reloading on close means a fresh ad is requested whether or not the user earned
				// the reward.
				loadRewardedVideoAd();
			}

			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode) {

				// Only a toast is shown here and no retry is made from this callback. The next
				// load attempt comes from the next grid tap or another reload point.
				Toast.makeText(getBaseContext(), "There are no ads available for you at the moment. Please try later again.", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onRewardedVideoAdLoaded() {



			}


			@Override
			public void onRewardedVideoAdOpened() {

			}

			@Override
			public void onRewardedVideoStarted() {

			}

			@Override
			public void onRewardedVideoCompleted() {
				loadRewardedVideoAd();
			}
		});
		Toolbar toolbar = findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);
		ActionBar ab = getSupportActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setHomeButtonEnabled(true);
		drawer = findViewById(R.id.drawer_layout);

		// The toggle ties the toolbar's home button to the drawer. The two overrides only call
		// super, so they add no behaviour of their own.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
			/** Called when a drawer has settled in a completely closed state */
			public void onDrawerClosed(View view) {
				super.onDrawerClosed(view);

			}

			/** Called when a drawer has settled in a completely open state */
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);

			}
		};

		drawer.addDrawerListener(toggle);
		toggle.setDrawerIndicatorEnabled(true);
		// syncState makes the toolbar indicator match the drawer's current open or closed state.
		toggle.syncState();
		final NavigationView navigationView = findViewById(R.id.nav_view);
		navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
			// This method will trigger on item Click of navigation menu
			@Override
			public boolean onNavigationItemSelected(MenuItem menuItem) {
				//Set item in checked state
				navigationView.setCheckedItem(menuItem.getItemId());
				int id = menuItem.getItemId();
				// Each menu id maps to one action. An id with no matching branch still falls
				// through to the uncheck-and-close steps below.
				if (id == R.id.nav_about_us) {
					Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
					startActivity(intent);
				} else if (id == R.id.nav_more_apps) {
					moreapps();

				} else if (id == R.id.nav_rate_app) {
					String package_name = getPackageName();
					// The market scheme is tried first. If no installed app handles it,
					// ActivityNotFoundException is caught and the same details page is opened as a
					// web address instead.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
					}

				} else if (id == R.id.nav_share_app) {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					// The shared text is the share_text string, a space, then the store web
					// address built from this app's package name.
					String sAux = getString(R.string.share_text) + " ";
					sAux = sAux + "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_text));
					sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
					startActivity(Intent.createChooser(sendIntent, "Share via"));
				} else if (id == R.id.nav_privacy) {
					Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
					startActivity(intent);
				} else if (id == R.id.nav_exit) {
					exitDialog();
				}
				// If menuItem is checked then unchecked the checked item
				if (menuItem.isChecked()) {
					menuItem.setChecked(false);
				}
				// Closing drawer on item click
				drawer.closeDrawers();
				return true;

			}

		});

		recyclerView = findViewById(R.id.recycler_view);
		// The adapter receives the same list object that populateImageDetails and checkLockItem
		// later fill and modify, which is why notifyDataSetChanged below is enough to show them.
		pAdapter = new ImageAdapter(imagesArray, this);
		pAdapter.setClickListener(ScrollingActivity.this);
		// Two columns, so the 20 entries appear as 10 rows.
		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(pAdapter);

		// The order matters here. checkLockItem iterates over the current list size and replaces
		// entries by index, so on an empty list it would do nothing.
		populateImageDetails();
		checkLockItem();
		pAdapter.notifyDataSetChanged();

		// Asked only when not already granted. The request is asynchronous and onCreate does not
		// wait for the answer.
		if (!checkPermission()) {
			requestPermission();
		}
	}
	/**
	 * For each grid position, reads the stored value from the database and picks the overlay. A
	 * value of 2 or more gives the transparent overlay, and anything lower, such as 0 or 1, gives
	 * the lock. Each rewardValue call builds a new database helper, so the 20 entries mean 20
	 * helpers.
	 */
	public void checkLockItem(){
		for(int position =0;position < imagesArray.size();position++){
			int rewardval = rewardValue(position);
			if(rewardval >= 2){
				// Image_Arrays.names and icons are indexed by the same position, so they need at
				// least as many entries as imagesArray or this throws
				// ArrayIndexOutOfBoundsException.
				imagesArray.set(position, new Images(Image_Arrays.names[position],Image_Arrays.icons[position],R.drawable.transparent));
				pAdapter.notifyItemChanged(position);
			}else{
				imagesArray.set(position, new Images(Image_Arrays.names[position],Image_Arrays.icons[position],R.drawable.lock));
				pAdapter.notifyItemChanged(position);
			}
		}
	}
	/**
	 * The ad unit comes from a string resource. The result arrives later through the listener set
	 * in onCreate.
	 */
	private void loadRewardedVideoAd() {
		mRewardedVideoAd.loadAd(getString(R.string.ADMOB_REWARDED_AD),
				new AdRequest.Builder().build());
	}
	/**
	 * Builds a new helper on every call and makes sure the database exists before opening it. A
	 * failure to create it throws an Error that ends the app. A failure to open it is only
	 * printed, and the helper is still returned.
	 */
	public SQLiteDBHelper retrieveDBInstance()
	{
		SQLiteDBHelper dbHelper = new SQLiteDBHelper(this);
		try {
			dbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new Error("Unable to create drb");
		}
		try {
			dbHelper.openDataBase();
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		}
		return dbHelper;
	}
	/**
	 * Adds the 20 subjects in a fixed order, all starting with the lock overlay. That order
	 * defines the positions that itemClicked's branches and the database row ids depend on.
	 */
	private void populateImageDetails() {
		Images astronaut = new Images("Astronaut", R.drawable.astronaut,R.drawable.lock);
		imagesArray.add(astronaut);
		Images ballerina = new Images("Ballerina", R.drawable.ballerina,R.drawable.lock);
		imagesArray.add(ballerina);
		Images baseball_player = new Images("Baseball Player", R.drawable.baseball_player,R.drawable.lock);
		imagesArray.add(baseball_player);
		Images basketball_player = new Images("Basketball Player", R.drawable.basketball_player,R.drawable.lock);
		imagesArray.add(basketball_player);
		Images bmx_biker = new Images("BMX Biker", R.drawable.bmx_biker,R.drawable.lock);
		imagesArray.add(bmx_biker);
		Images bride_and_groom = new Images("Bride And Groom", R.drawable.bride_and_groom,R.drawable.lock);
		imagesArray.add(bride_and_groom);
		Images cheerleader = new Images("Cheerleader", R.drawable.cheerleader,R.drawable.lock);
		imagesArray.add(cheerleader);
		Images clown = new Images("Clown", R.drawable.clown,R.drawable.lock);
		imagesArray.add(clown);
		Images cowboy = new Images("Cowboy", R.drawable.cowboy,R.drawable.lock);
		imagesArray.add(cowboy);
		Images cowgirl_on_a_horse = new Images("Cowgirl On A Horse", R.drawable.cowgirl_on_a_horse,R.drawable.lock);
		imagesArray.add(cowgirl_on_a_horse);
		Images cricket_player = new Images("Cricket Player", R.drawable.cricket_player,R.drawable.lock);
		imagesArray.add(cricket_player);
		Images elvis_presley = new Images("Elvis Presley", R.drawable.elvis_presley,R.drawable.lock);
		imagesArray.add(elvis_presley);
		Images fireman = new Images("Fireman", R.drawable.fireman,R.drawable.lock);
		imagesArray.add(fireman);
		Images football_player = new Images("Football Player", R.drawable.football_player,R.drawable.lock);
		imagesArray.add(football_player);
		Images gladiator = new Images("Gladiator", R.drawable.gladiator,R.drawable.lock);
		imagesArray.add(gladiator);
		Images gymnast = new Images("Gymnast", R.drawable.gymnast,R.drawable.lock);
		imagesArray.add(gymnast);
		Images hockey_player = new Images("Hockey Player", R.drawable.hockey_player,R.drawable.lock);
		imagesArray.add(hockey_player);
		Images japanese_geisha = new Images("Japanese Geisha", R.drawable.japanese_geisha,R.drawable.lock);
		imagesArray.add(japanese_geisha);
		Images knight_on_horse = new Images("Knight On Horse", R.drawable.knight_on_horse,R.drawable.lock);
		imagesArray.add(knight_on_horse);
		Images scuba_diver = new Images("Scuba Diver", R.drawable.scuba_diver,R.drawable.lock);
		imagesArray.add(scuba_diver);


	}

	public int rewardValue(int position){
		// The position is passed straight through as the database key, for example position 4
		// reads the value stored for id 4.
		return retrieveDBInstance().getRewardValue(position);
	}
	public void showdialog(){
		ViewDialog alert = new ViewDialog();
		// Uses the inner ViewDialog, whose OK button starts the rewarded video.
		alert.showDialog(this, "Locked item! \n Watch video in order to unlock this item");
	}
	public void itemPosition(int pos){
		itempos = pos;
	}
	/**
	 * Requests a new rewarded ad on every tap, then handles positions 0 to 19 one by one. When the
	 * stored value is exactly 1, it shows the unlock dialog and records the position. Any other
	 * stored value opens the drawing screen for that subject. A position outside 0 to 19 does
	 * nothing.
	 */
	@Override
	public void itemClicked(View view, int position) {

		loadRewardedVideoAd();
		if (position == 0) {
			// The dialog does not block, so itemPosition runs right after it opens and itempos is
			// already set by the time the user can tap OK.
			if(rewardValue(0) == 1){
				showdialog();
				itemPosition(0);
			}else {
				// Drawing_Activity gets the subject through the Image_Array, Title, Author and
				// Link extras. The key names must match what that screen reads.
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "astronaut");
				intent.putExtra("Title", "Astronaut");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-an-astronaut");
				startActivity(intent);
			}
		} else if (position == 1) {
			if(rewardValue(1) == 1){
				showdialog();
				itemPosition(1);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);

				intent.putExtra("Image_Array", "ballerina");
				intent.putExtra("Title", "Ballerina");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-ballerina");
				startActivity(intent);
			}
		} else if (position == 2) {
			if(rewardValue(2) == 1){
				showdialog();
				itemPosition(2);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "baseball_player");
				intent.putExtra("Title", "Baseball Player");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-baseball-player-hitting-the-ball");
				startActivity(intent);
			}
		} else if (position == 3) {
			if(rewardValue(3) == 1){
				showdialog();
				itemPosition(3);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "basketball_player");
				intent.putExtra("Title", "Basketball Player");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-basketball-player-dunking");
				startActivity(intent);
			}
		} else if (position == 4) {
			if(rewardValue(4) == 1){
				showdialog();
				itemPosition(4);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "bmx_biker");
				intent.putExtra("Title", "BMX Biker");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-bmx-biker");
				startActivity(intent);
			}
		} else if (position == 5) {
			if(rewardValue(5) == 1){
				showdialog();
				itemPosition(5);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "bride_and_groom");
				intent.putExtra("Title", "Bride And Groom");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-bride-and-groom");
				startActivity(intent);
			}
		} else if (position == 6) {
			if(rewardValue(6) == 1){
				showdialog();
				itemPosition(6);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "cheerleader");
				intent.putExtra("Title", "Cheerleader");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-cheerleader");
				startActivity(intent);
			}
		} else if (position == 7) {
			if(rewardValue(7) == 1){
				showdialog();
				itemPosition(7);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "clown");
				intent.putExtra("Title", "Clown");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-clown");
				startActivity(intent);
			}
		} else if (position == 8) {
			if(rewardValue(8) == 1){
				showdialog();
				itemPosition(8);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "cowboy");
				intent.putExtra("Title", "Cowboy");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-cowboy");
				startActivity(intent);
			}
		} else if (position == 9) {
			if(rewardValue(9) == 1){
				showdialog();
				itemPosition(9);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "cowgirl_on_a_horse");
				intent.putExtra("Title", "Cowgirl On A Horse");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-cowgirl-on-a-horse");
				startActivity(intent);
			}

		} else if (position == 10) {
			// The same pattern as the other branches: position 10 checks database id 10 and,
			// unless the value is 1, opens the eleventh subject.
			if(rewardValue(10) == 1){
				showdialog();
				itemPosition(10);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "cricket_player");
				intent.putExtra("Title", "Cricket Player");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-cricket-player");
				startActivity(intent);
			}
		} else if (position == 11) {
			if(rewardValue(11) == 1){
				showdialog();
				itemPosition(11);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "elvis_presley");
				intent.putExtra("Title", "Elvis Presley");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-elvis-presley");
				startActivity(intent);
			}
		} else if (position == 12) {
			if(rewardValue(12) == 1){
				showdialog();
				itemPosition(12);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "fireman");
				intent.putExtra("Title", "Fireman");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-fireman");
				startActivity(intent);
			}
		} else if (position == 13) {
			if(rewardValue(13) == 1){
				showdialog();
				itemPosition(13);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "football_player");
				intent.putExtra("Title", "Football Player");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-football-player");
				startActivity(intent);
			}
		} else if (position == 14) {
			if(rewardValue(14) == 1){
				showdialog();
				itemPosition(14);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "gladiator");
				intent.putExtra("Title", "Gladiator");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-gladiator");
				startActivity(intent);
			}
		} else if (position == 15) {
			if(rewardValue(15) == 1){
				showdialog();
				itemPosition(15);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "gymnast");
				intent.putExtra("Title", "Gymnast");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-gymnast-on-a-beam");
				startActivity(intent);
			}
		} else if (position == 16) {
			if(rewardValue(16) == 1){
				showdialog();
				itemPosition(16);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "hockey_player");
				intent.putExtra("Title", "Hockey Player");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-hockey-player");
				startActivity(intent);
			}
		} else if (position == 17) {
			if(rewardValue(17) == 1){
				showdialog();
				itemPosition(17);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "japanese_geisha");
				intent.putExtra("Title", "Japanese Geisha");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-japanese-geisha");
				startActivity(intent);
			}
		} else if (position == 18) {
			if(rewardValue(18) == 1){
				showdialog();
				itemPosition(18);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "knight_on_horse");
				intent.putExtra("Title", "Knight On Horse");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-knight-on-horse");
				startActivity(intent);
			}
		} else if (position == 19) {
			// Position 19 is the last handled branch and matches the last entry added in
			// populateImageDetails.
			if(rewardValue(19) == 1){
				showdialog();
				itemPosition(19);
			}else {
				Intent intent = new Intent(getApplicationContext(), Drawing_Activity.class);
				intent.putExtra("Image_Array", "scuba_diver");
				intent.putExtra("Title", "Scuba Diver");
				intent.putExtra("Author", "Nora Vale");
				intent.putExtra("Link", "http://www.supercoloring.com/drawing-tutorials/how-to-draw-a-scuba-diver");
				startActivity(intent);
			}
		}
	}

	/**
	 * An inner (non-static) class, so its button handler can call the activity's
	 * showRewardedVideo.
	 */
	public class ViewDialog {

		public void showDialog(Activity activity, String msg){
			final Dialog dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Not cancelable, so back or an outside tap cannot close it. Only the two buttons
			// dismiss it.
			dialog.setCancelable(false);
			dialog.setContentView(R.layout.dialog);

			TextView text = dialog.findViewById(R.id.text_dialog);
			text.setText(msg);

			Button dialogButton = dialog.findViewById(R.id.btn_ok);
			dialogButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Shows the ad only if one has loaded. Otherwise the dialog simply closes and
					// the item stays locked.
					showRewardedVideo();
					dialog.dismiss();
				}
			});

			Button dialogBtnNo = dialog.findViewById(R.id.btn_no);
			dialogBtnNo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			dialog.show();

		}
	}

	@Override
	public void onBackPressed() {
		// Back closes an open drawer first. Only with the drawer closed does it bring up the exit
		// confirmation.
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawers();
		} else {
			exitDialog();

		}

	}

	private void exitDialog() {
		// Build the exit dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(ScrollingActivity.this, R.style.AlertDialogStyle);
		builder.setTitle(getString(R.string.app_name));
		builder.setIcon(R.drawable.ic_launcher);
		builder.setMessage("Are You Sure You Want To Quit?");
		// Set OK Button
		builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

				// The interstitial is shown only if it has loaded, and finish runs either way, so
				// the exit never waits on an ad.
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				finish();
			}
		});
		// Set Rate App Button
		builder.setNegativeButton("Rate App", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				String package_name = getPackageName();
				try {
					// Same market-then-web fallback as the drawer's rate entry.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_name)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + package_name)));
				}
			}
		});
		builder.show();

	}

	private boolean checkPermission() {
		// Returns true only when WRITE_EXTERNAL_STORAGE is currently granted to this activity.
		int result = ContextCompat.checkSelfPermission(ScrollingActivity.this, WRITE_EXTERNAL_STORAGE);
		if (result == PackageManager.PERMISSION_GRANTED) {

			return true;

		} else {

			return false;

		}

	}

	private void requestPermission() {

		// The request code lets a result callback recognise this particular request.
		ActivityCompat.requestPermissions(ScrollingActivity.this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
	}

	private void moreapps() {
		// Opens a store search for the publisher named in the developer_name string resource.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))));
	}

	private void showRewardedVideo() {
		// Does nothing if no ad has finished loading. The listener's callbacks drive everything
		// that happens after show.
		if (mRewardedVideoAd.isLoaded()) {
			mRewardedVideoAd.show();
		}
	}

	@Override
	public void onResume() {
		// The rewarded ad is resumed, paused and destroyed together with the activity, each time
		// before the super call.
		mRewardedVideoAd.resume(this);
		super.onResume();
	}

	@Override
	public void onPause() {
		mRewardedVideoAd.pause(this);
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Releases the rewarded ad tied to this activity context when the activity is destroyed.
		mRewardedVideoAd.destroy(this);
		super.onDestroy();
	}
}
