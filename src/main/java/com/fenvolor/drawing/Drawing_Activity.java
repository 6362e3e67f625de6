/*
 * Runs a full-screen step-by-step drawing screen: a ViewPager pages through the step images of one
 * figure picked by the "Image_Array" extra, while a finger-painting view added to the layout lets
 * the user copy them. The pager's last page, at index TOTAL_IMAGES (the array length minus one),
 * acts as the result page for the step label and the zoom dialog. Toolbar icons switch between
 * pencil and eraser, change the colour and stroke width, clear, save and zoom, and a floating menu
 * offers home, share, store rating and a licence banner built from the "Author" and "Link" extras.
 * save() renders the painting view to a timestamped PNG and is reused by the save icon, share()
 * and the result-page zoom. onCreate must compute TOTAL_IMAGES before changeTitle runs, since the
 * step labels and the back/next wrap-around compare against it.
 */
package com.fenvolor.drawing;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.chrisbanes.photoview.PhotoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Keeps the screen's shared state in fields: the pager position, the stroke width and the dialog
 * views. The anonymous listeners and inner classes read and change it there.
 */
public class Drawing_Activity extends AppCompatActivity{

    /**
     * The painting surface, created in code and added to reldraw rather than inflated.
     */
    PaintView pv;
    RelativeLayout reldraw;
    ViewPager viewpager;
    ImageView imgcolorpick,imgstroke,imgclear,imgeraser,imgpencil,imgsave,imgzoom;
    ImageView btnback,btnnext;
    /**
     * Mirrors the pager's current item; each handler refreshes it from viewpager.getCurrentItem()
     * before using it.
     */
    private int currentPosition=0;
    /**
     * Index of the last pager page, set in onCreate to the chosen array's length minus one; for a
     * 10-image array it is 9. Because it is static, every instance of this activity shares it, and
     * it holds whatever the latest onCreate wrote.
     */
    private static int TOTAL_IMAGES;
    TextView txtstep;
    /**
     * Key naming which Image_Arrays array to show. Every if-chain below calls equals on it, so the
     * launching intent must supply the "Image_Array" extra.
     */
    String imageArrayName;
    /**
     * Overwritten by each instantiateItem call, so it holds the page view created most recently,
     * which the pager may have built for a neighbouring position.
     */
    ImageView imageView;
    private String fileName;
    private InterstitialAd mInterstitial;
    protected Dialog dialog;
    protected View layout;
    /**
     * Current brush width in pixels, starting at 3. The stroke dialog reads it to place its bar
     * and writes it back on OK.
     */
    protected float stroke = 3;
    /**
     * Width picked in the stroke dialog (half the bar position), held until OK copies it into
     * stroke.
     */
    protected int progress;

    int count=0;
    private FloatingActionButton fab1,fab2,fab3,fab4;
    private FloatingActionMenu menuYellow;
    /**
     * Menus revealed with a staggered delay at the end of onCreate; it holds only menuYellow.
     */
    private List<FloatingActionMenu> menus = new ArrayList<>();
    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread.
     */
    private Handler mUiHandler = new Handler();
    private AdView mAdView;

    private FirebaseAnalytics mFirebaseAnalytics;




    @Override
    protected void onCreate(Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Window features must be requested before setContentView, so this call and the fullscreen
        // flag come ahead of the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.drawing_activity);


        // getExtras() is dereferenced directly, so an intent without extras fails here.
        imageArrayName = getIntent().getExtras().getString("Image_Array");
        btnback=findViewById(R.id.button_prev);
        btnnext=findViewById(R.id.button_next);
        reldraw=findViewById(R.id.rell);
        viewpager=findViewById(R.id.view_pagercake);
        txtstep = findViewById(R.id.textView_stepsize);

        imgcolorpick=findViewById(R.id.imageView2_color);
        imgstroke=findViewById(R.id.imageView4_stroke);
        imgclear=findViewById(R.id.imageView5_clear);
        imgeraser=findViewById(R.id.imageView3_eraser);
        imgpencil=findViewById(R.id.imageView1_pencil);
        imgsave=findViewById(R.id.imageView1_save);
        imgzoom=findViewById(R.id.imageView1_zoom);


        // Pencil mode is set before the view can be drawn or touched. The pencil field is a
        // Boolean that starts null, and onDraw and touchMove unbox it.
        pv = new PaintView(this);
        pv.togglePencil(true);
        reldraw.addView(pv);
        // The pencil icon starts in its active state to match pv's starting mode.
        imgpencil.setImageResource(R.drawable.brush_active_btn);

        //ads initialize
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        // The interstitial starts loading now so it may be ready when Home is tapped; an ad that
        // is still loading is simply skipped there.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ADMOB_INT_AD));
        mInterstitial.loadAd(new AdRequest.Builder().build());


        menuYellow = findViewById(R.id.menu_yellow);
        menus.add(menuYellow);
        // The menu button starts hidden without animation; the delayed loop at the end of onCreate
        // reveals it with animation.
        menuYellow.hideMenuButton(false);

        // The four mini buttons are added in this order, so the menu lists Home, Share, Rate and
        // Licence.
        fab1 = new FloatingActionButton(this);
        fab1.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab1.setLabelText("Home");
        fab1.setImageResource(R.drawable.ic_home);
        menuYellow.addMenuButton(fab1);
        fab2 = new FloatingActionButton(this);
        fab2.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab2.setLabelText("Share your drawing");
        fab2.setImageResource(R.drawable.ic_share);
        menuYellow.addMenuButton(fab2);
        fab3 = new FloatingActionButton(this);
        fab3.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab3.setLabelText("Rate this app");
        fab3.setImageResource(R.drawable.ic_rate);
        menuYellow.addMenuButton(fab3);

        fab4 = new FloatingActionButton(this);
        fab4.setButtonSize(FloatingActionButton.SIZE_MINI);
        fab4.setLabelText("Licence Info");
        fab4.setImageResource(R.drawable.ic_cc);
        menuYellow.addMenuButton(fab4);


        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isLoaded guards show(). finish runs right after it either way, so the activity
                // closes whether or not an ad appeared.
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
                finish();
            }
        });

        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap writes a new PNG through save() before sending it.
                share();
            }
        });
        fab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The store listing is looked up by this app's own package name.
                String appName = getPackageName();
                // The market: scheme is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the same listing opens as a web page
                // instead.
                try {
                    Intent appstore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
                    startActivity(appstore);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + appName)));
                }
            }
        });
        fab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLicence();
            }
        });

        // The colour picker's choice is applied to pv's paint and affects the next strokes, not
        // those already committed.
        imgcolorpick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showColorPickerDialog();



            }
        });
        imgstroke.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                strokeDialog();

            }
        });
        imgclear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Wipes the committed strokes and any stroke in progress; the step images in the
                // pager are untouched.
                pv.clear();

            }
        });
        imgeraser.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Switching to the eraser gives the paint the CLEAR transfer mode. The icon pair
                // is swapped so that only the active tool shows its active image.
                pv.togglePencil(false);
                imgeraser.setImageResource(R.drawable.erase_active_btn);
                imgpencil.setImageResource(R.drawable.brush_btn);
            }
        });

        imgpencil.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                pv.togglePencil(true);
                imgpencil.setImageResource(R.drawable.brush_active_btn);
                imgeraser.setImageResource(R.drawable.erase_btn);
            }
        });

        imgsave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // save() shows its own "Not saved" toast and returns null on failure, so only
                // success is confirmed here.
                if (save() != null) {
                    Toast.makeText(getApplicationContext(), "Saved", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Opens a zoomable view of the current page: the step image on step pages, or a freshly
        // saved copy of the drawing on the result page.
        imgzoom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                File myFile;
                // The position is read at tap time so the dialog matches the page on screen.
                currentPosition = viewpager.getCurrentItem();
                AlertDialog.Builder builder = new AlertDialog.Builder(Drawing_Activity.this);
                LayoutInflater inflater = getLayoutInflater();
                PhotoView photoView;
                View dialogLayout;
                // Inflated with a null parent because the AlertDialog supplies the container
                // through setView.
                dialogLayout = inflater.inflate(R.layout.dialog_custom_layout, null);
                photoView = dialogLayout.findViewById(R.id.imageView);



                // The last page is the result page. Instead of a step image it saves a fresh copy
                // of the drawing and decodes it back for the zoom view. Each zoom here writes a
                // new file; if that write fails the zoom view stays empty.
                if(currentPosition ==TOTAL_IMAGES){
                    myFile=save();
                    Bitmap bitmap=null;
                    if (myFile != null) {
                        Uri uri = Uri.fromFile(myFile);
                        try (InputStream input = getContentResolver().openInputStream(uri)) {
                            bitmap = BitmapFactory.decodeStream(input);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // A null bitmap leaves the zoom view blank; this is the case when saving or
                    // decoding failed.
                    photoView.setImageBitmap(bitmap);
                }
                else{

                    // Picks the step image at the current index from the array named by
                    // imageArrayName. A name not listed here sets no image, whereas the pager and
                    // TOTAL_IMAGES chains fall back to astronaut.
                    if (imageArrayName.equals("astronaut")) {

                        photoView.setImageResource(Image_Arrays.astronaut[currentPosition]);

                    }
                    else if(imageArrayName.equals("ballerina"))
                    {
                        photoView.setImageResource(Image_Arrays.ballerina[currentPosition]);

                    }
                    else if(imageArrayName.equals("baseball_player"))
                    {

                        photoView.setImageResource(Image_Arrays.baseball_player[currentPosition]);

                    }
                    else if(imageArrayName.equals("basketball_player"))
                    {
                        photoView.setImageResource(Image_Arrays.basketball_player[currentPosition]);

                    }
                    else if(imageArrayName.equals("bmx_biker"))
                    {


                        photoView.setImageResource(Image_Arrays.bmx_biker[currentPosition]);

                    }

                    else if(imageArrayName.equals("bride_and_groom"))
                    {

                        photoView.setImageResource(Image_Arrays.bride_and_groom[currentPosition]);

                    }

                    else if(imageArrayName.equals("cheerleader"))
                    {
                        photoView.setImageResource(Image_Arrays.cheerleader[currentPosition]);

                    }

                    else if(imageArrayName.equals("clown"))
                    {

                        photoView.setImageResource(Image_Arrays.clown[currentPosition]);

                    }

                    else if(imageArrayName.equals("cowboy"))
                    {

                        photoView.setImageResource(Image_Arrays.cowboy[currentPosition]);

                    }

                    else if(imageArrayName.equals("cowgirl_on_a_horse"))
                    {

                        photoView.setImageResource(Image_Arrays.cowgirl_on_a_horse[currentPosition]);
                    }

                    else if(imageArrayName.equals("cricket_player"))
                    {

                        photoView.setImageResource(Image_Arrays.cricket_player[currentPosition]);

                    }

                    else if(imageArrayName.equals("elvis_presley"))
                    {

                        photoView.setImageResource(Image_Arrays.elvis_presley[currentPosition]);

                    }

                    else if(imageArrayName.equals("fireman"))
                    {

                        photoView.setImageResource(Image_Arrays.fireman[currentPosition]);

                    }

                    else if(imageArrayName.equals("football_player"))
                    {

                        photoView.setImageResource(Image_Arrays.football_player[currentPosition]);
                    }

                    else if(imageArrayName.equals("gladiator"))
                    {

                        photoView.setImageResource(Image_Arrays.gladiator[currentPosition]);

                    }

                    else if(imageArrayName.equals("gymnast"))
                    {

                        photoView.setImageResource(Image_Arrays.gymnast[currentPosition]);
                    }

                    else if(imageArrayName.equals("hockey_player"))
                    {

                        photoView.setImageResource(Image_Arrays.hockey_player[currentPosition]);

                    }

                    else if(imageArrayName.equals("japanese_geisha"))
                    {

                        photoView.setImageResource(Image_Arrays.japanese_geisha[currentPosition]);

                    }

                    else if(imageArrayName.equals("knight_on_horse"))
                    {

                        photoView.setImageResource(Image_Arrays.knight_on_horse[currentPosition]);

                    }

                    else if(imageArrayName.equals("scuba_diver"))
                    {

                        photoView.setImageResource(Image_Arrays.scuba_diver[currentPosition]);
                    }



                }

                // A new dialog is built on every tap and is not kept in a field.
                builder.setView(dialogLayout);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

        });

        // The adapter is attached before TOTAL_IMAGES is computed. Nothing reads TOTAL_IMAGES
        // until a page changes or the calls at the end of onCreate run.
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        viewpager.setAdapter(adapter);
        // Every page switch, by swipe or by the back and next buttons, refreshes the licence
        // banner and the step label.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                checkPositionForLicence();
                changeTitle();
            }
        });




        // TOTAL_IMAGES is the last valid page index, one less than getCount for the same name. An
        // unknown name falls back to astronaut, as getCount and instantiateItem also do.
        if (imageArrayName.equals("astronaut")) {
            TOTAL_IMAGES=Image_Arrays.astronaut.length-1;

        }
        else if(imageArrayName.equals("ballerina"))
        {
            TOTAL_IMAGES=Image_Arrays.ballerina.length-1;

        }
        else if(imageArrayName.equals("baseball_player"))
        {

            TOTAL_IMAGES=Image_Arrays.baseball_player.length-1;

        }
        else if(imageArrayName.equals("basketball_player"))
        {
            TOTAL_IMAGES=Image_Arrays.basketball_player.length-1;

        }
        else if(imageArrayName.equals("bmx_biker"))
        {


            TOTAL_IMAGES=Image_Arrays.bmx_biker.length-1;

        }

        else if(imageArrayName.equals("bride_and_groom"))
        {

            TOTAL_IMAGES=Image_Arrays.bride_and_groom.length-1;

        }

        else if(imageArrayName.equals("cheerleader"))
        {
            TOTAL_IMAGES=Image_Arrays.cheerleader.length-1;

        }

        else if(imageArrayName.equals("clown"))
        {

            TOTAL_IMAGES=Image_Arrays.clown.length-1;

        }

        else if(imageArrayName.equals("cowboy"))
        {

            TOTAL_IMAGES=Image_Arrays.cowboy.length-1;

        }

        else if(imageArrayName.equals("cowgirl_on_a_horse"))
        {

            TOTAL_IMAGES=Image_Arrays.cowgirl_on_a_horse.length-1;
        }

        else if(imageArrayName.equals("cricket_player"))
        {

            TOTAL_IMAGES=Image_Arrays.cricket_player.length-1;

        }

        else if(imageArrayName.equals("elvis_presley"))
        {

            TOTAL_IMAGES=Image_Arrays.elvis_presley.length-1;

        }

        else if(imageArrayName.equals("fireman"))
        {

            TOTAL_IMAGES=Image_Arrays.fireman.length-1;

        }

        else if(imageArrayName.equals("football_player"))
        {

            TOTAL_IMAGES=Image_Arrays.football_player.length-1;
        }

        else if(imageArrayName.equals("gladiator"))
        {

            TOTAL_IMAGES=Image_Arrays.gladiator.length-1;

        }

        else if(imageArrayName.equals("gymnast"))
        {

            TOTAL_IMAGES=Image_Arrays.gymnast.length-1;
        }

        else if(imageArrayName.equals("hockey_player"))
        {

            TOTAL_IMAGES=Image_Arrays.hockey_player.length-1;

        }

        else if(imageArrayName.equals("japanese_geisha"))
        {

            TOTAL_IMAGES=Image_Arrays.japanese_geisha.length-1;

        }

        else if(imageArrayName.equals("knight_on_horse"))
        {

            TOTAL_IMAGES=Image_Arrays.knight_on_horse.length-1;

        }

        else if(imageArrayName.equals("scuba_diver"))
        {

            TOTAL_IMAGES=Image_Arrays.scuba_diver.length-1;
        }
        else
        {
            TOTAL_IMAGES=Image_Arrays.astronaut.length-1;
        }


        btnback.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The pager's item is the source of truth, and the field is refreshed from it.
                currentPosition = viewpager.getCurrentItem();

                int toSet = currentPosition - 1;
                // Going back from the first page wraps to the result page; with 10 images, page 0
                // goes to 9.
                if (toSet < 0) {
                    toSet = TOTAL_IMAGES;
                }

                // The page always changes, so the pager's page-change listener updates the
                // licence banner and the step label.
                viewpager.setCurrentItem(toSet);

            }

        });

        btnnext.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                currentPosition = viewpager.getCurrentItem();

                int toSet = currentPosition + 1;
                // Going forward from the result page wraps to the first page; with 10 images, page
                // 9 goes to 0.
                if (currentPosition == TOTAL_IMAGES) {
                    toSet = 0;
                }

                // The page always changes, so the pager's page-change listener updates the
                // licence banner and the step label.
                viewpager.setCurrentItem(toSet);


            }

        });




        // Menus appear one after another: the first after 400 ms and each later one 150 ms after
        // the one before. With the single menu here, only the 400 ms reveal happens.
        int delay = 400;
        for (final FloatingActionMenu menu : menus) {
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    menu.showMenuButton(true);
                }
            }, delay);
            delay += 150;
        }

        // Runs once for the initial page 0, which shows the licence banner and the title.
        // changeTitle compares against TOTAL_IMAGES, so it must come after the chain above.
        checkPositionForLicence();
        changeTitle();

    }

    /**
     * Sets the step label from the pager position. Page 0 shows the "Title" extra, the middle
     * pages show "k/n", and the last page shows "Your result :".
     */
    private void changeTitle() {

        // The first and last pages are not counted as steps. With 10 images, TOTAL_IMAGES is 9 and
        // total is 8, so pages 1 to 8 read "1/8" through "8/8".
        int total=TOTAL_IMAGES -1;

        currentPosition=viewpager.getCurrentItem();

        // With a single image, page 0 is also the last page; this branch is checked first, so that
        // page shows the title.
        if(viewpager.getCurrentItem()==0)
        {
            String steptxtview=getIntent().getStringExtra("Title");
            txtstep.setText(steptxtview);
        }
        else if(viewpager.getCurrentItem()>0&&viewpager.getCurrentItem()<=total)
        {
            txtstep.setText(String.valueOf(currentPosition)+"/"+total);

        }
        else if (viewpager.getCurrentItem() == TOTAL_IMAGES) {
            txtstep.setText("Your result :");

        }


    }

    /**
     * Builds one ImageView per page directly from the drawable resources. The page view itself is
     * the key object returned to the pager.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            // The page count is the full array length, so the last index equals TOTAL_IMAGES.
            if (imageArrayName.equals("astronaut")) {
                return Image_Arrays.astronaut.length;
            }
            else if(imageArrayName.equals("ballerina"))
            {
                return Image_Arrays.ballerina.length;
            }
            else if(imageArrayName.equals("baseball_player"))
            {
                return Image_Arrays.baseball_player.length;
            }
            else if(imageArrayName.equals("basketball_player"))
            {
                return Image_Arrays.basketball_player.length;
            }
            else if(imageArrayName.equals("bmx_biker"))
            {
                return Image_Arrays.bmx_biker.length;
            }
            else if(imageArrayName.equals("bride_and_groom"))
            {
                return Image_Arrays.bride_and_groom.length;
            }
            else if(imageArrayName.equals("cheerleader"))
            {
                return Image_Arrays.cheerleader.length;
            }
            else if(imageArrayName.equals("clown"))
            {
                return Image_Arrays.clown.length;
            }
            else if(imageArrayName.equals("cowboy"))
            {
                return Image_Arrays.cowboy.length;
            }
            else if(imageArrayName.equals("cowgirl_on_a_horse"))
            {
                return Image_Arrays.cowgirl_on_a_horse.length;
            }
            else if(imageArrayName.equals("cricket_player"))
            {
                return Image_Arrays.cricket_player.length;
            }
            else if(imageArrayName.equals("elvis_presley"))
            {
                return Image_Arrays.elvis_presley.length;
            }
            else if(imageArrayName.equals("fireman"))
            {
                return Image_Arrays.fireman.length;
            }
            else if(imageArrayName.equals("football_player"))
            {
                return Image_Arrays.football_player.length;
            }
            else if(imageArrayName.equals("gladiator"))
            {
                return Image_Arrays.gladiator.length;
            }
            else if(imageArrayName.equals("gymnast"))
            {
                return Image_Arrays.gymnast.length;
            }
            else if(imageArrayName.equals("hockey_player"))
            {
                return Image_Arrays.hockey_player.length;
            }
            else if(imageArrayName.equals("japanese_geisha"))
            {
                return Image_Arrays.japanese_geisha.length;
            }
            else if(imageArrayName.equals("knight_on_horse"))
            {
                return Image_Arrays.knight_on_horse.length;
            }
            else if(imageArrayName.equals("scuba_diver"))
            {
                return Image_Arrays.scuba_diver.length;
            }
            else
            {
                return Image_Arrays.astronaut.length;
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so an identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = Drawing_Activity.this;
            imageView = new ImageView(context);
            // FIT_XY stretches each step image to the page size without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);


            if (imageArrayName.equals("astronaut")) {

                imageView.setImageResource(Image_Arrays.astronaut[position]);
            }
            else if(imageArrayName.equals("ballerina"))
            {

                imageView.setImageResource(Image_Arrays.ballerina[position]);
            }
            else if(imageArrayName.equals("baseball_player"))
            {

                imageView.setImageResource(Image_Arrays.baseball_player[position]);
            }
            else if(imageArrayName.equals("basketball_player"))
            {
                imageView.setImageResource(Image_Arrays.basketball_player[position]);
            }
            else if(imageArrayName.equals("bmx_biker"))
            {

                imageView.setImageResource(Image_Arrays.bmx_biker[position]);
            }
            else if(imageArrayName.equals("bride_and_groom"))
            {

                imageView.setImageResource(Image_Arrays.bride_and_groom[position]);
            }
            else if(imageArrayName.equals("cheerleader"))
            {
                imageView.setImageResource(Image_Arrays.cheerleader[position]);
            }
            else if(imageArrayName.equals("clown"))
            {

                imageView.setImageResource(Image_Arrays.clown[position]);

            }
            else if(imageArrayName.equals("cowboy"))
            {

                imageView.setImageResource(Image_Arrays.cowboy[position]);
            }
            else if(imageArrayName.equals("cowgirl_on_a_horse"))
            {

                imageView.setImageResource(Image_Arrays.cowgirl_on_a_horse[position]);
            }
            else if(imageArrayName.equals("cricket_player"))
            {

                imageView.setImageResource(Image_Arrays.cricket_player[position]);
            }
            else if(imageArrayName.equals("elvis_presley"))
            {

                imageView.setImageResource(Image_Arrays.elvis_presley[position]);
            }
            else if(imageArrayName.equals("fireman"))
            {

                imageView.setImageResource(Image_Arrays.fireman[position]);

            }
            else if(imageArrayName.equals("football_player"))
            {

                imageView.setImageResource(Image_Arrays.football_player[position]);

            }
            else if(imageArrayName.equals("gladiator"))
            {
                imageView.setImageResource(Image_Arrays.gladiator[position]);
            }
            else if(imageArrayName.equals("gymnast"))
            {
                imageView.setImageResource(Image_Arrays.gymnast[position]);
            }
            else if(imageArrayName.equals("hockey_player"))
            {
                imageView.setImageResource(Image_Arrays.hockey_player[position]);
            }
            else if(imageArrayName.equals("japanese_geisha"))
            {
                imageView.setImageResource(Image_Arrays.japanese_geisha[position]);
            }
            else if(imageArrayName.equals("knight_on_horse"))
            {
                imageView.setImageResource(Image_Arrays.knight_on_horse[position]);
            }
            else if(imageArrayName.equals("scuba_diver"))
            {
                imageView.setImageResource(Image_Arrays.scuba_diver[position]);
            }
            else
            {
                imageView.setImageResource(Image_Arrays.astronaut[position]);
            }

            // Index 0 inserts the new page at the bottom of the container's child order.
            container.addView(imageView, 0);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key object is the ImageView returned by instantiateItem, so the cast holds.
            container.removeView((ImageView) object);

        }

    }

    /**
     * The licence banner is shown on the first page and hidden on every other page.
     */
    private void checkPositionForLicence() {

        if (viewpager.getCurrentItem()==0) {
            showLicence();
            return;
        }

        initLicenceView(false);
    }

    /**
     * Shows the banner, then hides it 3 seconds later through a fresh Handler. The hide runs even
     * if the user stays on page 0, and each call queues its own hide.
     */
    private void showLicence() {
        initLicenceView(true);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initLicenceView(false);
            }
        }, 3000);
    }

    private void initLicenceView(boolean show) {
        LinearLayout sourceLayout = findViewById(R.id.sourceLayout);
        // bringToFront lifts the banner above its sibling views so the pager and the drawing do
        // not cover it.
        sourceLayout.bringToFront();

        // The author and link are reread from the launching intent on every call, including calls
        // that only hide the banner.
        Intent intent = getIntent();
        String author = intent.getStringExtra("Author");
        TextView sourceAuthorView = findViewById(R.id.sourceAuthor);
        sourceAuthorView.setText(author);

        String source = intent.getStringExtra("Link");

        TextView sourceLinkView = findViewById(R.id.sourceLink);
        sourceLinkView.setClickable(true);
        sourceLinkView.setMovementMethod(LinkMovementMethod.getInstance());
        // The link extra becomes an HTML anchor labelled LINK. With LinkMovementMethod set above,
        // tapping it opens the target through the platform's URL handling.
        String link = "<a href='" + source + "'>LINK</a>";
        sourceLinkView.setText(Html.fromHtml(link));

        // GONE also frees the banner's layout space, unlike INVISIBLE.
        if (!show) {
            sourceLayout.setVisibility(LinearLayout.GONE);
        } else {
            sourceLayout.setVisibility(LinearLayout.VISIBLE);
        }

    }

    /**
     * Opens a dialog with a bar for choosing the brush width. The bar works at double resolution,
     * and the OK button copies the chosen width into pv's paint.
     */
    public void strokeDialog(){
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // The inflated view is kept in the layout field because the bar listener updates its label
        // later.
        layout = inflater.inflate(R.layout.stroke_dialog, findViewById(R.id.dialog_root_element));
        SeekBar seekbar = layout.findViewById(R.id.dialog_seekbar);
        // 9.5 dp is converted to pixels; at density 2.0 this gives 19.
        seekbar.setThumbOffset(convertDipToPixels(9.5f));

        // The bar runs at twice the stroke width, and the cast happens before the multiply. A
        // stroke of 3.0 gives progress 6.
        seekbar.setProgress((int)stroke * 2);

        // The label starts at the rounded current width, for example 3.
        setTextView(layout, String.valueOf(Math.round(stroke)));
        // The cast drops any fraction of the current width, so from here on stroke only receives
        // whole numbers.
        progress = (int) stroke;

        Button ok = layout.findViewById(R.id.dialog_button);

        // OK commits the latest halved value to the paint, or the current width if the bar was
        // not moved.
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stroke = progress;
                pv.paint.setStrokeWidth(stroke);
                dialog.dismiss();
            }
        });

        // The listener is attached after setProgress, so the initial bar position does not trigger
        // it.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekbar) {}
            public void onStartTrackingTouch(SeekBar seekbar) {}
            public void onProgressChanged(SeekBar seekbar, int i, boolean b) {
                // Integer halving means bar positions 6 and 7 both give width 3, and the widest
                // brush is half the bar's maximum. Positions 0 and 1 give width 0, which the paint
                // draws as a one-pixel hairline.
                progress = i / 2;
                setTextView(layout, progress + "");
            }

        });

        // The dialog shows the same layout instance that the listeners hold.
        dialog.setContentView(layout);
        dialog.show();
    }

    @SuppressWarnings("deprecation")
    private void showColorPickerDialog(){
        // The chosen colour goes to pv.setColor, which updates both the paint and the stored
        // colour. While erasing, the colour is kept but has no visible effect, because CLEAR
        // ignores it.
        new ColorPickerDialog(this, Color.WHITE, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                pv.setColor(color);

            }
        }).show();
    }

    protected void setTextView(View layout, String text) {
        TextView txtstroke = layout.findViewById(R.id.stroke_text);
        txtstroke.setText(text);
    }

    /**
     * Converts dp to whole pixels by multiplying by the display density and truncating.
     */
    private int convertDipToPixels(float dip) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return (int) (dip * metrics.density);
    }

    /**
     * Finger-painting view. Strokes are committed into the off-screen bitmap bmp through the field
     * canvas, and onDraw layers that bitmap over a white fill and bgImage. In pencil mode the
     * stroke in progress is only previewed in onDraw until the finger lifts; in eraser mode it is
     * written into bmp on every move.
     */
    private class PaintView extends View {
        private Paint paint;
        /**
         * Sized with the view in onSizeChanged. It is drawn beneath the strokes and copied into
         * bmp by clear().
         */
        private Bitmap bgImage;
        private Context context;
        private Paint bmpPaint;
        private Path path;

        private float mX;
        private float mY;
        /**
         * Smallest movement in pixels, along either axis, that extends the path.
         */
        private static final float TOUCH_TOLERANCE = .8f;

        /**
         * Boxed Boolean that starts null; togglePencil must set it before the view is drawn or
         * touched.
         */
        protected Boolean pencil;

        private Bitmap bmp;
        /**
         * Draws into bmp. It is null until the first onSizeChanged, so clear() and touch handling
         * need the view to have been laid out.
         */
        private Canvas canvas;

        private int colour;


        /**
         * Sets up an anti-aliased, round-capped black stroke paint. The bitmaps are only created
         * once the view gets a size.
         */
        @SuppressLint("NewApi")
        private PaintView(Context c) {
            super(c);
            this.setDrawingCacheEnabled(true);
            context = c;
            colour = Color.BLACK;
            path = new Path();
            bmpPaint = new Paint();

            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(colour);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The initial width is the stroke field's starting value. After that the field reaches
            // the paint when the stroke dialog's OK is tapped.
            paint.setStrokeWidth(stroke);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);

            // Both bitmaps are replaced on every size change, so anything painted before a resize
            // is dropped. New ARGB_8888 bitmaps start fully transparent.
            bgImage = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bmp);
        }

        /**
         * Starts a new stroke at the touch point and remembers that point as the last one.
         */
        private void touchStart(float x, float y) {
            path.reset();
            path.moveTo(x, y);
            mX = x;
            mY = y;
        }

        /**
         * Ends the stroke at the last accepted point, commits it into bmp and empties the path for
         * the next stroke.
         */
        private void touchUp() {
            path.lineTo(mX, mY);

            canvas.drawPath(path, paint);
            path.reset();
        }

        private void touchMove(float x, float y) {
            float dx = Math.abs(x - mX);
            float dy = Math.abs(y - mY);
            // Smaller movements are ignored, so mX and mY stay put and the next event is measured
            // from the same point.
            if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                // The previous point becomes the control point and the midpoint the new end, which
                // smooths the line. Moving from (10,10) to (20,14) adds a curve controlled by
                // (10,10) and ending at (15,12).
                path.quadTo(mX, mY, (x + mX)/2, (y + mY)/2);
                mX = x;
                mY = y;
            }
            // The eraser must take effect as the finger moves, so its path is drawn into bmp on
            // each move; the pencil path waits for touchUp.
            if (!pencil) {
                canvas.drawPath(path, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();

            // Other actions, such as ACTION_CANCEL, fall through without committing anything; the
            // path stays as it is until the next ACTION_DOWN resets it.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStart(x, y);
                    // The nudge is TOUCH_TOLERANCE, so it passes the >= check and a tap without
                    // movement still leaves a dot.
                    touchMove(x + TOUCH_TOLERANCE, y + TOUCH_TOLERANCE);
                    invalidate();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchMove(x, y);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    touchUp();
                    invalidate();
                    break;
            }
            // Returning true claims the gesture, so the view keeps receiving MOVE and UP events.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Layers are drawn bottom to top: white fill, bgImage, committed strokes, then the
            // live pencil stroke. The eraser works on bmp as it moves, and pixels erased there
            // become transparent, so the white and bgImage layers show through.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bgImage, 0, 0, bmpPaint);
            canvas.drawBitmap(bmp, 0, 0, bmpPaint);
            // The pencil preview goes straight to the screen, not into bmp. In eraser mode it is
            // skipped because bmp already shows the erasure.
            if (pencil) {
                canvas.drawPath(path, paint);
            }
        }

        /**
         * Chooses what the paint does: normal drawing, or clearing pixels to transparent. Only the
         * paint and the flag change, so strokes already committed stay.
         */
        protected void togglePencil(Boolean pencil) {
            if (pencil) {
                paint.setXfermode(null);
                this.pencil = true;
            } else {
                // CLEAR writes transparent pixels wherever the path covers bmp, whatever the paint
                // colour.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                this.pencil = false;
            }
        }

        /**
         * Stores the colour in a field as well as in the paint, so getColor can return it.
         */
        public void setColor(int color) {
            paint.setColor(color);
            this.colour = color;
        }

        /**
         * Returns the colour stored by setColor, which starts as black.
         */
        protected int getColor() {
            return this.colour;
        }

        /**
         * Resets the picture: drops the stroke in progress and repaints bmp white, with bgImage
         * drawn over it.
         */
        protected void clear() {
            path = new Path();
            // drawColor covers every pixel of bmp, so all earlier strokes are gone.
            canvas.drawColor(Color.WHITE);

            if (bgImage != null)  {
                canvas.drawBitmap(bgImage,0,0,null);

            }

            invalidate();
        }
    }


    /**
     * Renders the view at its current size into a PNG named by the current time in milliseconds.
     * Before layout the width and height are 0, and createBitmap throws. On a write error the
     * partial file is deleted, "Not saved" is toasted and null is returned.
     */
    private File save() {
        int width = pv.getWidth();
        int height = pv.getHeight();

        Calendar now = Calendar.getInstance();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw() runs the view's full drawing, so the PNG contains the white fill, bgImage, the
        // committed strokes and, in pencil mode, any stroke in progress.
        pv.draw(canvas);


        // The folder is named after the app and sits at the top of external storage. The result of
        // mkdirs is ignored; a missing folder makes the FileOutputStream fail and end in the
        // catch.
        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, getString(R.string.app_name));
        file.mkdirs();

        // The name is "image" followed by the millisecond count, so two saves in the same
        // millisecond would write the same file.
        String fileName = "image" + String.valueOf(now.getTimeInMillis())
                + ".png";

        File imgfile = new File(file, fileName);
        try (OutputStream fOut = new FileOutputStream(imgfile)) {
            // compress returns false rather than throwing, so that case is turned into an
            // IOException to share the cleanup of a write error. The quality of 100 has no effect
            // for PNG, which is lossless.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                throw new IOException("PNG not written: " + imgfile);
            }
            fOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
            imgfile.delete();
            Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
            return null;
        }
        // The media scan makes the new file known to the media provider; its completion callback
        // does nothing.
        MediaScannerConnection.scanFile(this, new String[] { imgfile
                .getPath() }, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });

        return imgfile;

    }


    /**
     * Shares a fresh copy of the painting. Each call writes a new PNG through save() and offers it
     * to any app that accepts ACTION_SEND images.
     */
    public void share() {
        File imageFile = save();
        if (imageFile == null) {
            // save() has already shown "Not saved", so nothing more is reported here.
            return;
        }
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri screenshotUri = Uri.fromFile(imageFile);

        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        // A chooser wraps the intent, so the app list is shown on every share even if the user has
        // picked a default app.
        startActivity(Intent.createChooser(sharingIntent, "Share image using"));


    }

    /**
     * Follows the same steps as save(), but onto a fixed 1200 by 1200 bitmap. The view draws at
     * its own size from the top-left corner, so a smaller view leaves the rest transparent and a
     * larger one is cropped.
     */
    private File captureImage() {
        Calendar now = Calendar.getInstance();

        Bitmap bitmap = Bitmap.createBitmap(1200, 1200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        pv.draw(canvas);

        File root = Environment.getExternalStorageDirectory();
        File file = new File(root, getString(R.string.app_name));
        file.mkdirs();

        String fileName = "image" + String.valueOf(now.getTimeInMillis())
                + ".png";

        File imgfile = new File(file, fileName);
        try (OutputStream fOut = new FileOutputStream(imgfile)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                throw new IOException("PNG not written: " + imgfile);
            }
            fOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
            imgfile.delete();
            Toast.makeText(getApplicationContext(), "Not saved", Toast.LENGTH_SHORT).show();
            return null;
        }
        MediaScannerConnection.scanFile(this, new String[] { imgfile
                .getPath() }, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });

        return imgfile;

    }

}
